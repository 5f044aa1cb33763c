package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdEventListener;
import app.ads.BannerManager;
import app.ads.NativeAdManager;
import app.heartbeat.AppPrefs;
import config.AdConfig;

/** Job 14: interstitials end in the screen's onAdClosed, banners fill and are reused, premium users see none. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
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
        prefs = Screens.freshSettings();
        screens = Screens.start();
        AdConfig.interstitialAd = null;
        // Banners wait for a network with internet access, as a device on Wi-Fi has.
        ConnectivityManager connectivity = (ConnectivityManager) screens.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void loadsSucceedAgain() {
        MobileAds.failLoads = false;
    }

    private void showInterstitial() {
        new AppPrefs().showInterstitial(screens.activity, listener, "interstitial-id", "", loading -> kotlin.Unit.INSTANCE);
        Screens.settle();
    }

    @Test
    public void aShownInterstitialEndsInOnAdClosed() {
        showInterstitial();
        assertEquals(List.of("shown", "closed"), events);
    }

    @Test
    public void withNoAdLoadedTheScreenStillGetsOnAdClosed() {
        MobileAds.failLoads = true;
        showInterstitial();
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void aPremiumUserGetsNoAd() {
        prefs.edit().putBoolean("isAppPurchased", true).commit();
        showInterstitial();
        assertEquals(List.of("closed"), events);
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
        NativeAdManager.Companion.setPermissionAd(null);
        FrameLayout first = showNative();
        assertTrue(first.getChildAt(0) instanceof NativeAdView);
        NativeAd cached = NativeAdManager.Companion.getPermissionAd();
        assertTrue(cached != null);

        MobileAds.failLoads = true;
        FrameLayout second = showNative();
        assertTrue(second.getChildAt(0) instanceof NativeAdView);
        assertSame(cached, NativeAdManager.Companion.getPermissionAd());
    }
}
