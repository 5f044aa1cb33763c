package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import app.dialogs.AppPreferences;

/** Jobs 1-4: from the splash through the screens the stored settings pick, to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private MainActivity activity;

    @Before
    public void freshSettings() {
        // The settings object is kept for the process; each test starts from an empty file.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit();
    }

    private NavController start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    @Test
    public void firstRunGoesThroughLanguageDisclaimerAndPermissionToTheDashboard() {
        NavController nav = start();
        assertEquals(R.id.languageFragment, nav.getCurrentDestination().getId());

        RecyclerView languages = activity.findViewById(R.id.recyclerView);
        languages.findViewHolderForAdapterPosition(2).itemView.performClick();
        click(R.id.applyLanguageBtn);
        SharedPreferences prefs = AppPreferences.getInstance(activity).prefs;
        assertEquals("fr", prefs.getString("languageName", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(R.id.disclaimerFragment, nav.getCurrentDestination().getId());

        click(R.id.start);
        assertEquals(R.id.permissionFragment, nav.getCurrentDestination().getId());
        click(R.id.nextAbove);
        assertEquals(R.id.newDashFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aStoredLanguageSkipsThePicker() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("languageName", "en").commit();
        assertEquals(R.id.disclaimerFragment, start().getCurrentDestination().getId());
    }

    @Test
    public void grantedNotificationAccessSkipsThePermissionScreen() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("languageName", "en").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/" + NotificationService.class.getName());
        NavController nav = start();
        click(R.id.start);
        assertEquals(R.id.newDashFragment, nav.getCurrentDestination().getId());
    }
}
