package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
        // commit returns once the clear is written, so the app started next reads empty settings.
        prefs.edit().clear().commit();
        return prefs;
    }

    /** The splash stores its settings on the IO dispatcher before it moves on, so this waits for it to leave (10 s at most, the clock moving on meanwhile). */
    /** The database is one instance for the process, so a test that stores starts from empty tables. */
    static void emptyDatabase() throws InterruptedException {
        // Room refuses clearAllTables on the main thread. Joining the thread makes sure the tables
        // are empty before the test goes on.
        Thread clear = new Thread(() -> DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
    }

    /** The first column of the first row a query on the app's database gives, such as a count. */
    static int count(String sql, String... args) {
        try (Cursor cursor = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql, args)) {
            // A count query always gives one row. A query with no row would fail on getInt.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Ads wait for a network with internet access, as a device on Wi-Fi has. */
    static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Waits out the splash for up to 100 naps of 100 ms, about 10 s of real time, while each
     * settle moves the main looper clock 10 s on.
     */
    static Screens start() {
        Screens screens = new Screens(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle();
        for (int i = 0; i < 100 && screens.nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            settle();
        }
        return screens;
    }

    /**
     * Moves the main looper clock 10 s on in one-second steps, so posts delayed by up to that long
     * run, and so do those they post.
     */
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
