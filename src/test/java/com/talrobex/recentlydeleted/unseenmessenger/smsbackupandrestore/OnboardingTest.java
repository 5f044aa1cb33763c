package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import config.AdConfig;
import permission.dialog.PermissionBottomSheet;
import permission.dialog.PermissionResultCallback;

/** From the splash through the screens the stored settings pick, to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        // Each test starts with settings wiped.
        prefs = Screens.freshSettings();
    }

    @After
    public void remoteServesItsDefaultsAgain() {
        // fetched is static, so remote values set by one test would leak into the next without
        // this.
        FirebaseRemoteConfig.fetched.clear();
    }

    private int current(Screens screens) {
        return screens.nav.getCurrentDestination().getId();
    }

    @Test
    public void firstRunGoesThroughLanguageDisclaimerAndPermissionToTheDashboard() {
        Screens screens = Screens.start();
        assertEquals(R.id.languageFragment, current(screens));

        RecyclerView languages = screens.activity.findViewById(R.id.recyclerView);
        // Position 2 is French, as the assertions below expect.
        languages.findViewHolderForAdapterPosition(2).itemView.performClick();
        screens.click(R.id.applyLanguageBtn);
        assertEquals("fr", prefs.getString("languageName", null));
        // Applying a language also changes the default locale, not just the stored setting.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(R.id.disclaimerFragment, current(screens));

        screens.click(R.id.start);
        assertEquals(R.id.permissionFragment, current(screens));
        screens.click(R.id.nextAbove);
        assertEquals(R.id.newDashFragment, current(screens));
    }

    @Test
    public void aStoredLanguageSkipsThePicker() {
        prefs.edit().putString("languageName", "en").commit();
        assertEquals(R.id.disclaimerFragment, current(Screens.start()));
    }

    @Test
    public void grantedNotificationAccessSkipsThePermissionScreen() {
        prefs.edit().putString("languageName", "en").commit();
        // The "package/class" form, the same as a flattened component name.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/" + NotificationService.class.getName());
        Screens screens = Screens.start();
        screens.click(R.id.start);
        assertEquals(R.id.newDashFragment, current(screens));
    }

    @Test
    public void theBottomSheetStoresOnlyTheMediaFolder() {
        Screens screens = Screens.start();
        PermissionBottomSheet sheet = new PermissionBottomSheet();
        sheet.show(screens.activity.getSupportFragmentManager(), "permission");
        Screens.settle();
        String prefix = "content://com.android.externalstorage.documents/tree/primary%3A";

        // -1 is RESULT_OK; a tree outside Android/media must leave both settings untouched.
        new PermissionResultCallback(sheet, 0).onActivityResult(new ActivityResult(-1, new Intent().setData(Uri.parse(prefix + "Download"))));
        assertEquals(false, prefs.getBoolean("PermissionAboveAndroidQ", false));
        assertEquals("", prefs.getString("statusWhatsAppPath", ""));

        new PermissionResultCallback(sheet, 0).onActivityResult(new ActivityResult(-1, new Intent().setData(Uri.parse(prefix + "Android%2Fmedia"))));
        assertEquals(true, prefs.getBoolean("PermissionAboveAndroidQ", false));
        assertEquals(prefix + "Android%2Fmedia", prefs.getString("statusWhatsAppPath", ""));
    }

    /** The splash stores the remote settings as it starts, so PremiumBeforeAll and the ad unit come from remote config. */
    @Test
    public void aReturningFreeUserSeesTheSplashAdOnlyAsPremiumBeforeAllSays() {
        Screens.online();
        FirebaseRemoteConfig.fetched.put("setCounterInt", "interstitial-id");
        prefs.edit().putString("languageName", "en").putBoolean("FirstTimeUser", false).commit();
        // AdConfig's fields are static, so flags from earlier starts are reset before each check.
        AdConfig.isShownFromFragment = false;

        // Without PremiumBeforeAll the returning free user reaches the permission screen with no
        // splash ad.
        assertEquals(R.id.permissionFragment, current(Screens.start()));
        assertFalse(AdConfig.isShownFromFragment);

        FirebaseRemoteConfig.fetched.put("PremiumBeforeAll", "1");
        AdConfig.interstitialAd = null;
        Screens screens = Screens.start();
        assertTrue(AdConfig.isShownFromFragment);
        assertFalse(AdConfig.isAdShowing);
        assertEquals(R.id.permissionFragment, current(screens));
    }
}
