package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.billing.PurchaseResultHandler;
import app.dialogs.AppPreferences;

/** The paywall's layouts, and premium only through a completed purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        prefs = Screens.freshSettings();
    }

    @After
    public void remoteServesItsDefaultsAgain() {
        // Remote values put by a test stay in this static map, so clearing it gives later tests
        // the default values.
        FirebaseRemoteConfig.fetched.clear();
    }

    @Test
    public void thePaywallShowsTheLayoutTheSettingsChooseAndClosesBackToItsCaller() {
        // Each pair is a headerPremiumType value and a view only that layout has. Types 0 and 2
        // both have closeLeft, so type 0 is told apart by its headline below.
        int[][] layouts = {{0, R.id.closeLeft}, {1, R.id.buttonCloseLeft}, {2, R.id.closeLeft}, {3, R.id.weeklyPremiumScreenTrial}};
        for (int[] layout : layouts) {
            // The headline checked for type 0 is English text.
            prefs.edit().putString("languageName", "en").commit();
            FirebaseRemoteConfig.fetched.put("headerPremiumType", String.valueOf(layout[0]));
            Screens screens = Screens.start();
            // This is where the start left the app. Back from the paywall must return here.
            int caller = screens.nav.getCurrentDestination().getId();
            Bundle args = new Bundle();
            args.putString("callFrom", "launcher");
            screens.nav.navigate(R.id.premiumFragment, args);
            Screens.settle();
            assertEquals(R.id.premiumFragment, screens.nav.getCurrentDestination().getId());
            assertNotNull(screens.activity.findViewById(layout[1]));
            if (layout[0] == 0) {
                // The offer has the views of layout 2; its headline tells them apart.
                assertEquals("Special offer: unlock everything",
                        ((TextView) screens.activity.findViewById(R.id.unlimitedText)).getText().toString());
            }
            screens.activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.settle();
            assertEquals(caller, screens.nav.getCurrentDestination().getId());
        }
    }

    /**
     * Starts a new activity on the dashboard, online so the native ad can load, and returns the
     * ad's container.
     */
    private static ViewGroup dashboardNativeAd() {
        Screens screens = Screens.start();
        Screens.online();
        screens.open(R.id.newDashFragment);
        return screens.activity.findViewById(R.id.nativeAd);
    }

    @Test
    public void withNoStoreTheUserStaysUnpaidAndSeesAdsUntilAPurchaseIsHandedIn() throws Exception {
        // Not a first-time user and a native id set, so the unpaid dashboard shows a NativeAdView.
        prefs.edit().putBoolean("FirstTimeUser", false).commit();
        FirebaseRemoteConfig.fetched.put("setNewDashNative", "native-id");
        ViewGroup unpaid = dashboardNativeAd();
        assertFalse(AppPreferences.getInstance().getIsAppPurchased());
        assertTrue(unpaid.getChildAt(0) instanceof NativeAdView);

        // A purchase whose JSON state is 0, handed in with response code 0 (OK) and no store
        // connection.
        Purchase purchase = new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature");
        new PurchaseResultHandler(unpaid.getContext(), null)
                .handlePurchases(BillingResult.newBuilder().setResponseCode(0).build(), List.of(purchase));
        assertTrue(AppPreferences.getInstance().getIsAppPurchased());
        // A new dashboard opened after the purchase leaves the ad container empty.
        assertEquals(0, dashboardNativeAd().getChildCount());
    }
}
