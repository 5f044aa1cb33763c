package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.billing.PurchaseResultHandler;
import app.dialogs.AppPreferences;

/** Job 13: the paywall's layouts, and premium only through a completed purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        prefs = Screens.freshSettings();
    }

    @Test
    public void thePaywallShowsTheLayoutTheSettingsChooseAndClosesBackToItsCaller() {
        int[][] layouts = {{1, R.id.buttonCloseLeft}, {2, R.id.closeLeft}, {3, R.id.weeklyPremiumScreenTrial}};
        for (int[] layout : layouts) {
            prefs.edit().putString("languageName", "en").putInt("headerPremiumType", layout[0]).commit();
            Screens screens = Screens.start();
            int caller = screens.nav.getCurrentDestination().getId();
            Bundle args = new Bundle();
            args.putString("callFrom", "launcher");
            screens.nav.navigate(R.id.premiumFragment, args);
            Screens.settle();
            assertEquals(R.id.premiumFragment, screens.nav.getCurrentDestination().getId());
            assertNotNull(screens.activity.findViewById(layout[1]));
            screens.activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.settle();
            assertEquals(caller, screens.nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void withNoStoreTheUserStaysUnpaidUntilAPurchaseIsHandedIn() throws Exception {
        Screens.start();
        assertFalse(AppPreferences.getInstance().getIsAppPurchased());

        Purchase purchase = new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature");
        new PurchaseResultHandler(Screens.start().activity, null)
                .handlePurchases(BillingResult.newBuilder().setResponseCode(0).build(), List.of(purchase));
        assertTrue(AppPreferences.getInstance().getIsAppPurchased());
    }
}
