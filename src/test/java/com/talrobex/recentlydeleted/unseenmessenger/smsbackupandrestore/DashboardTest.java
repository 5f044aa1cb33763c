package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import analytics.AdStatics;
import config.AdConfig;

/** Dashboard tiles through the ad or premium gate, and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        prefs = Screens.freshSettings();
        // Stored language setting for these tests.
        prefs.edit().putString("languageName", "en").commit();
        // The ad state is static and outlives a test, as it outlives a screen in the app.
        NewDashFragment.firstClickDone = false;
        AdConfig.interstitialAd = null;
        AdConfig.isShownFromFragment = false;
        AdStatics.rewardedAd = null;
        AdStatics.rewardAdStatus = 100;
        AdStatics.rewardEarned = false;
    }

    @After
    public void loadsSucceedAgain() {
        MobileAds.failLoads = false;
        MobileAds.closeBeforeReward = false;
        // Served values are static; clearing them keeps one test's remote config out of the next.
        FirebaseRemoteConfig.fetched.clear();
    }

    private int current(Screens screens) {
        return screens.nav.getCurrentDestination().getId();
    }

    private Screens dashboard() {
        Screens screens = Screens.start();
        screens.open(R.id.newDashFragment);
        return screens;
    }

    @Test
    public void aPremiumUserGoesStraightToEachTilesScreen() {
        // Condition 2 sends a free user to the premium screen; a premium user skips it.
        prefs.edit().putBoolean("isAppPurchased", true).putInt("dash_ad_condition", 2).commit();
        int[][] tiles = {{R.id.chats, R.id.recoveryChatsFragment}, {R.id.repeater, R.id.textRepeatFragment},
                {R.id.setting, R.id.settingFragment}};
        for (int[] tile : tiles) {
            // A new dashboard each time, since every tap leaves it.
            Screens screens = dashboard();
            screens.click(tile[0]);
            assertEquals(tile[1], screens.nav.getCurrentDestination().getId());
        }
    }


    @Test
    public void aFreeUserIsGatedAsDashAdConditionSays() {
        // Past the first run, whose rate-us dialog holds the tiles until it is answered.
        prefs.edit().putBoolean("FirstTimeUser", false).putInt("dash_ad_condition", 0).commit();
        Screens direct = dashboard();
        direct.click(R.id.repeater);
        assertEquals(R.id.textRepeatFragment, direct.nav.getCurrentDestination().getId());

        // The served value replaces the stored 0 once the splash stores it.
        FirebaseRemoteConfig.fetched.put("dash_ad_condition", "2");
        Screens gated = dashboard();
        gated.click(R.id.repeater);
        assertEquals(R.id.premiumFragment, gated.nav.getCurrentDestination().getId());

        // Closing the premium screen goes on to the tapped tile.
        gated.activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertEquals(R.id.textRepeatFragment, current(gated));
    }

    /** The splash stores what remote config serves, an int, a string and a long alike, and the tiles follow it. */
    @Test
    public void theServedSettingsAreStoredOnceTheSplashHasGoneAndATileFollowsThem() {
        prefs.edit().putBoolean("FirstTimeUser", false).commit();
        FirebaseRemoteConfig.fetched.put("dash_ad_condition", "2");
        FirebaseRemoteConfig.fetched.put("setNewDashNative", "native-dash");
        FirebaseRemoteConfig.fetched.put("PopupCrossDelay", "5000");
        Screens screens = dashboard();
        assertEquals(2, prefs.getInt("dash_ad_condition", 0));
        assertEquals("native-dash", prefs.getString("setNewDashNative", ""));
        // The default 3000 differs from the served value, so a failed store would show. It is read
        // back as a long, though served as a string.
        assertEquals(5000L, prefs.getLong("PopupCrossDelay", 3000L));
        screens.click(R.id.repeater);
        assertEquals(R.id.premiumFragment, current(screens));
    }

    @Test
    public void theHowToUseRowOpensItsScreen() {
        prefs.edit().putBoolean("isAppPurchased", true).commit();
        Screens screens = dashboard();
        screens.click(R.id.setting);
        screens.click(R.id.howToUseFragment);
        assertEquals(R.id.howToUseFragment, screens.nav.getCurrentDestination().getId());
    }

    /** The splash stores the remote settings, the interstitial unit among them; it is given after. */
    private Screens dashboardWithInterstitial() {
        Screens screens = Screens.start();
        prefs.edit().putString("setCounterInt", "interstitial-id").commit();
        screens.open(R.id.newDashFragment);
        return screens;
    }

    @Test
    public void anInterstitialPlaysBeforeEachTapButTheFirstFreeOne() {
        prefs.edit().putBoolean("FirstTimeUser", false).commit();
        FirebaseRemoteConfig.fetched.put("dash_ad_condition", "1");
        Screens screens = dashboardWithInterstitial();
        // The first tap is free: no ad, and the tile opens at once.
        screens.activity.findViewById(R.id.repeater).performClick();
        assertEquals(R.id.textRepeatFragment, current(screens));
        assertFalse(AdConfig.isShownFromFragment);

        screens.nav.popBackStack();
        Screens.settle();
        screens.activity.findViewById(R.id.repeater).performClick();
        // Until the ad has played, the dashboard stays with its loading layout showing.
        assertEquals(R.id.newDashFragment, current(screens));
        assertEquals(View.VISIBLE, screens.activity.binding.loadingLayout.getVisibility());
        Screens.settle();
        assertTrue(AdConfig.isShownFromFragment);
        assertEquals(View.GONE, screens.activity.binding.loadingLayout.getVisibility());
        assertEquals(R.id.textRepeatFragment, current(screens));

        // The stored first-click flag puts the ad before the first tap too, once.
        prefs.edit().putBoolean("setIsFirstClickNew", true).commit();
        NewDashFragment.firstClickDone = false;
        AdConfig.isShownFromFragment = false;
        Screens fresh = dashboardWithInterstitial();
        fresh.activity.findViewById(R.id.repeater).performClick();
        assertEquals(R.id.newDashFragment, current(fresh));
        Screens.settle();
        assertTrue(AdConfig.isShownFromFragment);
        assertEquals(R.id.textRepeatFragment, current(fresh));
        // The first-click flag is cleared once used, so it applies once.
        assertFalse(prefs.getBoolean("setIsFirstClickNew", true));
    }

    @Test
    public void theRewardDialogUnlocksTheTileOnlyOnceTheRewardIsEarned() {
        prefs.edit().putBoolean("FirstTimeUser", false).commit();
        FirebaseRemoteConfig.fetched.put("dash_ad_condition", "3");
        // The buy button shakes without end; frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Screens screens = dashboard();
        screens.click(R.id.repeater);
        // Condition 3 answers a tap with the reward dialog.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());

        // No rewarded ad can be had: the user is told and stays on the dashboard.
        MobileAds.failLoads = true;
        reward.findViewById(R.id.adButton).performClick();
        Screens.settle();
        assertFalse(reward.isShowing());
        assertEquals(R.id.newDashFragment, current(screens));
        assertEquals(screens.activity.getString(R.string.watch_full_ad), ShadowToast.getTextOfLatestToast());

        // The ad is closed before its reward is earned: the tile stays locked.
        MobileAds.failLoads = false;
        MobileAds.closeBeforeReward = true;
        screens.click(R.id.repeater);
        // Cleared so the toast checked comes from this attempt.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.adButton).performClick();
        Screens.settle();
        assertEquals(R.id.newDashFragment, current(screens));
        assertEquals(screens.activity.getString(R.string.watch_full_ad), ShadowToast.getTextOfLatestToast());

        MobileAds.closeBeforeReward = false;
        screens.click(R.id.repeater);
        ShadowDialog.getLatestDialog().findViewById(R.id.adButton).performClick();
        // The loading layout covers the wait for the rewarded ad.
        assertEquals(View.VISIBLE, screens.activity.binding.loadingLayout.getVisibility());
        Screens.settle();
        assertEquals(View.GONE, screens.activity.binding.loadingLayout.getVisibility());
        assertEquals(R.id.textRepeatFragment, current(screens));
    }

    private long rateDialogsShown() {
        // Rate dialogs are told apart by their thumbs-up view.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.thumbsUp) != null).count();
    }

    @Test
    public void theRateUsDialogShowsOnTheFirstRunOnly() {
        Screens first = dashboard();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(1, rateDialogsShown());
        rate.findViewById(R.id.cancelBtn).performClick();
        Screens.settle();
        assertFalse(rate.isShowing());
        assertFalse(prefs.getBoolean("FirstTimeUser", true));

        dashboard();
        // The second start shows no new rate dialog.
        assertEquals(1, rateDialogsShown());
    }

    @Test
    public void thePremiumPopupShowsOnTheSecondStartAndClosesOnToTheNotificationPrompt() {
        // The splash counts starts; the popup is for the second.
        prefs.edit().putBoolean("FirstTimeUser", false).putInt("DashboardPopup", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Screens screens = dashboard();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.close).getVisibility());
        // The stored count reads 3 once the popup shows.
        assertEquals(3, prefs.getInt("DashboardPopup", 0));

        popup.findViewById(R.id.close).performClick();
        Screens.settle();
        assertFalse(popup.isShowing());
        // Closing the popup stores Subscribed as true and stays on the dashboard.
        assertTrue(prefs.getBoolean("Subscribed", false));
        assertEquals(R.id.newDashFragment, current(screens));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Unlike the list search in AdsTest, a match counts only while visible, so a hidden
            // update bar does not pass.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void withInAppUpdateOnTheDashboardOffersTheRestartOnceAnUpdateHasDownloaded() {
        prefs.edit().putBoolean("FirstTimeUser", false).commit();
        FirebaseRemoteConfig.fetched.put("InAppUpdate", "1");
        Screens screens = dashboard();
        NewDashFragment dash = (NewDashFragment) ((NavHostFragment) screens.activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        Set<InstallStateUpdatedListener> listening = dash.appUpdateManager.e().registry.listeners;
        // The dashboard registers exactly one install listener.
        assertEquals(1, listening.size());

        // Play reports the flexible update downloaded (no store answers here, so the test does).
        listening.iterator().next().onStateUpdate(new InstallState() {
            public int installErrorCode() {
                return 0;
            }

            public int installStatus() {
                return InstallStatus.DOWNLOADED;
            }

            public long bytesDownloaded() {
                return 1;
            }

            public long totalBytesToDownload() {
                return 1;
            }

            public String packageName() {
                return RuntimeEnvironment.getApplication().getPackageName();
            }
        });
        Screens.settle();
        View window = screens.activity.getWindow().getDecorView();
        assertTrue(shows(window, "An update has just been downloaded."));
        assertTrue(shows(window, "RESTART"));

        screens.click(R.id.repeater);
        // The set is live: leaving the dashboard unregisters its listener and empties it.
        assertTrue(listening.isEmpty());
    }
}
