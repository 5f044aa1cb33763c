package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.dialogs.AppPreferences;

/** Starts the app from MainActivity on fresh settings, lets screens settle and finds its NavController. */
final class Screens {
    final MainActivity activity;
    final NavController nav;

    private Screens(MainActivity activity) {
        this.activity = activity;
        this.nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** The settings object is kept for the process, so each test clears its file first. */
    static android.content.SharedPreferences freshSettings() {
        android.content.SharedPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs;
        prefs.edit().clear().commit();
        return prefs;
    }

    /** The splash stores its settings on the IO dispatcher before it moves on, so this waits for it to leave (10 s at most, the clock moving on meanwhile). */
    static Screens start() {
        Screens screens = new Screens(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle();
        for (int i = 0; i < 100 && screens.nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
        return screens;
    }

    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    void open(int destination) {
        nav.navigate(destination);
        settle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }
}
