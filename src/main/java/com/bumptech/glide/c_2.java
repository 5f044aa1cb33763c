package com.bumptech.glide;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import analytics.AdStatics;
import app.ads.AdClosedCallback;
import app.dialogs.AdRetryTask;

/**
 * Not a library class: the dashboard's rewarded-ad flow. Y shows the held rewarded ad, or shows the
 * loading view and lets AdRetryTask wait for one; X is the way on when no ad can be had (status
 * 404): the pending destination opens without an ad.
 */
public final class c_2 {

    private c_2() {
    }

    public static void Y(Activity activity, AdClosedCallback callback, AppViewModel viewModel, String placement) {
        if (AdStatics.rewardedAd != null) {
            new AdRetryTask(viewModel, activity, placement, callback, 0).run();
            return;
        }
        viewModel.getMutableShowAdLoading().setValue(true);
        AdStatics.adLoading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, callback, 1), 1500L);
    }

    public static void X(Activity activity, AdClosedCallback callback, AppViewModel viewModel, String placement) {
        ((NewDashFragment) callback).actionName = placement;
        viewModel.onNewDashNavigation(true);
    }
}
