package com.bumptech.glide;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import analytics.AdStatics;
import app.ads.AdClosedCallback;
import app.dialogs.AdRetryTask;

/**
 * Not a library class: the dashboard's rewarded-ad flow. Y shows the held rewarded ad, or shows the
 * loading view and lets AdRetryTask wait for one; X is the end when no ad can be had (status
 * 404): no reward, so the destination stays locked and the user is told.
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
        Toast.makeText(activity, R.string.watch_full_ad, Toast.LENGTH_SHORT).show();
    }
}
