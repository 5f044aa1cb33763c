package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AdConfig;
import navigation.NavigationFacade;

/** Each settings row reaches its screen or starts its intent; back goes to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        prefs = Screens.freshSettings();
        // English, so the share text compared below matches.
        prefs.edit().putString("languageName", "en").commit();
    }

    /**
     * A new app on the dashboard with the settings screen open.
     */
    private Screens settings() {
        Screens screens = Screens.start();
        screens.open(R.id.newDashFragment);
        screens.click(R.id.setting);
        assertEquals(R.id.settingFragment, screens.nav.getCurrentDestination().getId());
        return screens;
    }

    /** The intent a row started, unwrapped from its chooser if it has one. */
    private static Intent started(Screens screens) {
        Intent intent = shadowOf(screens.activity).getNextStartedActivity();
        // Rows that share wrap their intent in a chooser, so the test checks the wrapped one.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void eachRowReachesItsScreenOrIntent() {
        prefs.edit().putBoolean("isAppPurchased", true).commit();
        // The language and premium rows carry their destinations' ids.
        for (int row : new int[] {R.id.languageFragment, R.id.premiumFragment}) {
            // A new activity for each row, since each click leaves the settings screen.
            Screens screens = settings();
            screens.click(row);
            assertEquals(row, screens.nav.getCurrentDestination().getId());
        }

        Screens screens = settings();
        // Check update, share and a five-star rating all lead to this store page.
        String store = "https://play.google.com/store/apps/details?id=" + screens.activity.getPackageName();
        screens.click(R.id.navPriPolicy);
        assertEquals("https://privacy-policy.example/home", started(screens).getDataString());
        screens.click(R.id.navMoreApps);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started(screens).getDataString());
        screens.click(R.id.navCheckUpdate);
        assertEquals(store, started(screens).getDataString());
        screens.click(R.id.navFeedback);
        Intent feedback = started(screens);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
        screens.click(R.id.navShareApp);
        assertEquals("App link is here:\n" + store, started(screens).getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the stars dialog; five stars go to the store page.
        screens.click(R.id.navRateUs);
        // The rating dialog is held in a static field, which is how the test reaches it.
        AlertDialog dialog = NavigationFacade.ratingDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_star5).performClick();
        dialog.findViewById(R.id.rate_submit).performClick();
        Screens.settle();
        assertEquals(store, started(screens).getDataString());
        // Submitting closes the dialog, and the app stays on settings.
        assertFalse(dialog.isShowing());
        assertEquals(R.id.settingFragment, screens.nav.getCurrentDestination().getId());
    }

    @Test
    public void backGoesThroughTheInterstitialToTheDashboard() {
        // With these settings, the back to the dashboard goes through an interstitial.
        prefs.edit().putBoolean("FirstTimeUser", false).putInt("dash_ad_condition", 0).commit();
        Screens screens = settings();
        // The splash stores the remote interstitial id; this one comes after it.
        prefs.edit().putString("setCounterInt", "interstitial-id").commit();
        // A shown interstitial stamps the time; an earlier test's stamp may be later than this test's clock.
        AdConfig.lastAdTime = 0;
        screens.activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        // A non-zero stamp shows an interstitial was shown on the way back.
        assertTrue(AdConfig.lastAdTime != 0);
        assertEquals(R.id.newDashFragment, screens.nav.getCurrentDestination().getId());
    }
}
