package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheSplashUnderMyApp() {
        // setup() runs create, start and resume, so the nav graph has already picked its start
        // destination.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.getApplication(), MyApp.getInstance());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.splashFragment, host.getNavController().getCurrentDestination().getId());
        // On the splash, the loading overlay must stay hidden.
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
    }
}
