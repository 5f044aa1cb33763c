package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10-11: dashboard tiles through the ad or premium gate, and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private SharedPreferences prefs;

    @Before
    public void freshSettings() {
        prefs = Screens.freshSettings();
        prefs.edit().putString("languageName", "en").commit();
    }

    private Screens dashboard() {
        Screens screens = Screens.start();
        screens.open(R.id.newDashFragment);
        return screens;
    }

    @Test
    public void aPremiumUserGoesStraightToEachTilesScreen() {
        prefs.edit().putBoolean("isAppPurchased", true).putInt("dash_ad_condition", 2).commit();
        int[][] tiles = {{R.id.chats, R.id.recoveryChatsFragment}, {R.id.repeater, R.id.textRepeatFragment},
                {R.id.setting, R.id.settingFragment}};
        for (int[] tile : tiles) {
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

        prefs.edit().putInt("dash_ad_condition", 2).commit();
        Screens gated = dashboard();
        gated.click(R.id.repeater);
        assertEquals(R.id.premiumFragment, gated.nav.getCurrentDestination().getId());
    }


    @Test
    public void theHowToUseRowOpensItsScreen() {
        prefs.edit().putBoolean("isAppPurchased", true).commit();
        Screens screens = dashboard();
        screens.click(R.id.setting);
        screens.click(R.id.howToUseFragment);
        assertEquals(R.id.howToUseFragment, screens.nav.getCurrentDestination().getId());
    }
}
