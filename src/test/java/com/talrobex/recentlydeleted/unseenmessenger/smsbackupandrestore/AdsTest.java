package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.PremiumActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.appopen.AppOpenAdLoader;
import ads.appopen.AppOpenManager;
import analytics.AdStatics;
import app.ads.InterstitialAdLoader;
import app.ads.AdEventListener;
import app.ads.BannerManager;
import app.ads.NativeAdManager;
import app.heartbeat.AppPrefs;
import config.AdConfig;

/**
 * Interstitials tell the screen once (onAdShow when shown, else onAdClosed) and come every N-th tap as the
 * counter says, banners fill and are reused (a collapsible one asks for its edge), native ads refresh up to their count,
 * premium users see none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Tests compare the whole list, so a callback fired twice, or both callbacks fired, fails the
     * check.
     */
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdShow() {
            events.add("shown");
        }
    };
    private SharedPreferences prefs;
    private Screens screens;

    @Before
    public void startApp() {
        // Settings are reset before the screens start, so startup reads fresh values.
        prefs = Screens.freshSettings();
        screens = Screens.start();
        // The loaded interstitial is static and outlives a test; clearing it makes each test load
        // its own.
        AdConfig.interstitialAd = null;
        Screens.online();
    }

    @After
    public void loadsSucceedAgain() {
        // failLoads is static; resetting it keeps one test's failing loads out of later tests.
        MobileAds.failLoads = false;
    }

    private void showInterstitial() {
        // The loading callback is ignored; only the listener's events are checked.
        new AppPrefs().showInterstitial(screens.activity, listener, "interstitial-id", "", loading -> kotlin.Unit.INSTANCE);
        Screens.settle();
    }

    @Test
    public void aShownInterstitialTellsTheScreenOnlyThatItShowed() {
        showInterstitial();
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void withNoAdLoadedTheScreenStillGetsOnAdClosed() {
        // Every load fails, so there is no ad to show.
        MobileAds.failLoads = true;
        showInterstitial();
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void aPremiumUserGetsNoAd() {
        prefs.edit().putBoolean("isAppPurchased", true).commit();
        showInterstitial();
        assertEquals(List.of("closed"), events);
        // A premium user's request loads nothing at all.
        assertSame(null, AdConfig.interstitialAd);

        FrameLayout container = new FrameLayout(screens.activity);
        new BannerManager().showBanner(screens.activity, container, "banner-id", new ConstraintLayout(screens.activity), 2, "Permission", false);
        Screens.settle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aBannerFillsItsContainerAndIsReusedFromTheCache() {
        FrameLayout first = new FrameLayout(screens.activity);
        new BannerManager().showBanner(screens.activity, first, "banner-id", new ConstraintLayout(screens.activity), 2, "Permission", false);
        Screens.settle();
        assertTrue(first.getChildAt(0) instanceof AdView);
        AdView banner = (AdView) first.getChildAt(0);

        FrameLayout second = new FrameLayout(screens.activity);
        new BannerManager().showBanner(screens.activity, second, "banner-id", new ConstraintLayout(screens.activity), 2, "Permission", false);
        Screens.settle();
        // A view has one parent, so reusing the cached banner takes it out of the first container.
        assertSame(banner, second.getChildAt(0));
        assertFalse(first.getChildCount() > 0);
    }

    private FrameLayout showNative() {
        FrameLayout frame = new FrameLayout(screens.activity);
        new NativeAdManager().showAd("Permission", screens.activity, new ConstraintLayout(screens.activity), frame, "native-id",
                new ConstraintLayout(screens.activity), "#000000", "#ffffff", false);
        Screens.settle();
        return frame;
    }

    @Test
    public void aNativeAdFillsItsContainerAndIsReusedFromTheCache() {
        // The cached ad is static; clearing it makes the first call load.
        NativeAdManager.Companion.setPermissionAd(null);
        FrameLayout first = showNative();
        assertTrue(first.getChildAt(0) instanceof NativeAdView);
        NativeAd cached = NativeAdManager.Companion.getPermissionAd();
        assertTrue(cached != null);

        // Loads now fail, so the second container can only be filled from the cache.
        MobileAds.failLoads = true;
        FrameLayout second = showNative();
        assertTrue(second.getChildAt(0) instanceof NativeAdView);
        assertSame(cached, NativeAdManager.Companion.getPermissionAd());
    }

    /**
     * The app goes to the background and comes back. ProcessLifecycleOwner is one per process: here
     * it also holds the app-open managers of earlier tests' apps (a device runs one app) and counts
     * their activities as still started, so only this app's manager is kept and the process
     * lifecycle is moved as the owner moves it when the last activity stops and one starts again.
     */
    private void leaveAndComeBack() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // This application's registered lifecycle callbacks. An app-open manager found here
        // belongs to this app.
        List<Object> thisApps = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        Iterable<Map.Entry<LifecycleObserver, Object>> observers = ReflectionHelpers.getField(process, "observerMap");
        List<LifecycleObserver> others = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, Object> observer : observers) {
            if (observer.getKey() instanceof AppOpenManager && !thisApps.contains(observer.getKey())) {
                others.add(observer.getKey());
            }
        }
        // Observers are removed after the loop, so the observer map is not changed while it is
        // being walked.
        others.forEach(process::removeObserver);
        // Screens of earlier tests may have been left open or mid-ad; none is here.
        PremiumFragment.Companion.setPremiumVisible(false);
        // A stale showing or loading flag would block the app-open path.
        AdConfig.isAdShowing = false;
        AdStatics.adLoading = false;
        // Stop, then start: observers see the app leave the foreground and come back.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void comingBackActsAsAppOpenControlSaysForAFreeUserOnly() {
        prefs.edit().putInt("AppOpenControl", 1).putString("setAppOpen", "app-open-id").commit();
        // Static flag; a value left by another test would change what coming back does.
        AppOpenAdLoader.isShowing = false;
        // Counting from here isolates the dialog this return shows: the loading dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        leaveAndComeBack();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Running the posted work shows the ad, and the loading dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenAdLoader.isShowing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.settle();
        // Settling closes the ad again.
        assertFalse(AppOpenAdLoader.isShowing);

        // Control 3 opens the premium screen instead.
        prefs.edit().putInt("AppOpenControl", 3).commit();
        leaveAndComeBack();
        Intent premium = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Its close cross shows once the cross delay has passed, and closes it through the interstitial.
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        View cross = paywall.getBinding().weeklyPremiumScreenTrial.crossTwo;
        assertEquals(View.GONE, cross.getVisibility());
        Screens.settle();
        assertEquals(View.VISIBLE, cross.getVisibility());
        cross.performClick();
        Screens.settle();
        assertTrue(paywall.isFinishing());

        // Control 0 shows nothing, and neither does control 1 to a premium user.
        prefs.edit().putInt("AppOpenControl", 0).commit();
        leaveAndComeBack();
        Screens.settle();
        prefs.edit().putInt("AppOpenControl", 1).putBoolean("isAppPurchased", true).commit();
        leaveAndComeBack();
        Screens.settle();
        // Still just the one dialog: control 0 and the premium user added none.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void byDefaultComingBackShowsAnInterstitialOnceTheAdTimerHasRunOut() {
        prefs.edit().putString("setCounterInt", "interstitial-id").commit();
        InterstitialAdLoader.loadInterstitialAd(screens.activity, "interstitial-id");
        Screens.settle();
        // The ad time is set to now, so the ad timer has not run out and coming back shows
        // nothing.
        AdConfig.lastAdTime = SystemClock.elapsedRealtime();
        int dialogs = ShadowDialog.getShownDialogs().size();
        leaveAndComeBack();
        Screens.settle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The splash set the timer to 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        leaveAndComeBack();
        // The loading dialog shows first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Within 1.1 s the dialog is gone and the ad is up. App-open ads are off while it shows,
        // and the loaded interstitial is used up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppOpenManager.adsEnabled);
        assertSame(null, AdConfig.interstitialAd);
        Screens.settle();
        // Once the ad has closed, app-open ads are allowed again.
        assertTrue(AppOpenManager.adsEnabled);
    }

    /** The business tab of the recovery chats with no senders stored: its "Demo Chat" row. */
    private RecyclerView businessChats() throws InterruptedException {
        ((ViewPager2) screens.activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Fragment host = screens.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Looping.until(() -> {
            // FragmentStateAdapter tags the page at position 1 as "f1". The page and its rows come
            // later, so the loop waits for bound rows.
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f1");
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.fragmentChatsRecyclerView)).getChildCount() > 0;
        });
        return host.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.fragmentChatsRecyclerView);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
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
    public void aBusinessChatTapPlaysAnInterstitialOnlyEveryNthTimeAsTheCounterSettingSays() throws Exception {
        Screens.emptyDatabase();
        prefs.edit().putString("setCounterInt", "interstitial-id").putInt("setAdCounter", 2).commit();
        // The tap counter is static and starts from zero here.
        AdConfig.adCounter = 0;
        screens.open(R.id.recoveryChatsFragment);
        for (int tap = 1; tap <= 3; tap++) {
            // The timer is cleared each tap, so it never blocks an ad and any stamp comes from
            // this tap.
            AdConfig.lastAdTime = 0;
            RecyclerView list = businessChats();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every row showing "Demo Chat" is clicked.
                if (shows(list.getChildAt(i), "Demo Chat")) list.getChildAt(i).performClick();
            }
            Screens.settle();
            assertEquals(R.id.messagesFragment, screens.nav.getCurrentDestination().getId());
            // A dismissed interstitial stamps the time it closed.
            assertEquals("tap " + tap, tap == 2, AdConfig.lastAdTime != 0);
            // The chat's back button has an interstitial of its own, which restarts the count.
            screens.nav.popBackStack();
            Screens.settle();
        }
    }

    @Test
    public void theDashboardsNativeAdIsRenewedUpToItsRefreshCountThenReused() {
        // Not a first run, so the rate-us dialog does not hold the screen.
        prefs.edit().putBoolean("FirstTimeUser", false).putString("setNewDashNative", "native-id")
                .putInt("isNewDashRefreshConfig", 1).commit();
        // The cached ad and its refresh count are static; both start empty.
        NativeAdManager.Companion.setNewDashAd(null);
        NativeAdManager.Companion.setNewDashRefreshCount(0);
        List<NativeAd> cached = new ArrayList<>();
        for (int visit = 0; visit < 3; visit++) {
            screens.open(R.id.newDashFragment);
            assertTrue(((ViewGroup) screens.activity.findViewById(R.id.nativeAd)).getChildAt(0) instanceof NativeAdView);
            cached.add(NativeAdManager.Companion.getNewDashAd());
        }
        // The first visit loads, the second refreshes once, the third shows the cached ad again.
        assertTrue(cached.get(0) != null && cached.get(0) != cached.get(1));
        assertSame(cached.get(1), cached.get(2));
    }

    @Test
    public void theMediaScreensCollapsibleBannerAsksForItsEdgeAndIsRenewedOnEachVisit() {
        prefs.edit().putInt("isMediaAdConfig", 3).putString("setMediaBanner", "banner-id")
                .putBoolean("setDashBannerTopBottom", true).commit();
        // Static and kept across visits; it is cleared before and after so other tests start
        // without it.
        BannerManager.mediaCollapsible = null;
        screens.open(R.id.mediaFragment);
        AdView first = BannerManager.mediaCollapsible;
        assertTrue(first != null && first.getParent() != null);
        // With top-bottom set, the request asks for the top edge.
        assertEquals("top", first.getLastAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("collapsible"));

        // Leaving destroys it; coming back loads a new one.
        screens.nav.popBackStack();
        Screens.settle();
        assertEquals(0, first.getChildCount());
        screens.open(R.id.mediaFragment);
        assertTrue(BannerManager.mediaCollapsible != null && BannerManager.mediaCollapsible != first);
        assertTrue(BannerManager.mediaCollapsible.getParent() != null);
        BannerManager.mediaCollapsible = null;
    }

    @Test
    public void byDefaultTheMediaScreensBannerShowsAgainOnEachVisit() {
        prefs.edit().putInt("isMediaAdConfig", 2).putString("setMediaBanner", "banner-id").commit();
        BannerManager.mediaCollapsible = null;
        screens.open(R.id.mediaFragment);
        // Attached to the window, not just parented, on each visit.
        assertTrue(BannerManager.mediaCollapsible != null && BannerManager.mediaCollapsible.isAttachedToWindow());

        screens.nav.popBackStack();
        Screens.settle();
        screens.open(R.id.mediaFragment);
        assertTrue(BannerManager.mediaCollapsible != null && BannerManager.mediaCollapsible.isAttachedToWindow());
        BannerManager.mediaCollapsible = null;
    }
}
