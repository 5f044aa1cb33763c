package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.material.color.MaterialColors;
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
        // A rewarded ad already held is shown at once through AdRetryTask kind 0, with no loading
        // view.
        if (AdStatics.rewardedAd != null) {
            new AdRetryTask(viewModel, activity, placement, callback, 0).run();
            return;
        }
        // No ad yet, so the loading overlay and adLoading are set first. Both are in place when
        // the kind-1 retry task runs 1500 ms later on the main thread.
        viewModel.getMutableShowAdLoading().setValue(true);
        AdStatics.adLoading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, callback, 1), 1500L);
    }

    public static void X(Activity activity, AdClosedCallback callback, AppViewModel viewModel, String placement) {
        Toast.makeText(activity, R.string.watch_full_ad, Toast.LENGTH_SHORT).show();
    }

    // The theme lookups ElevationOverlayProvider makes under these names: Q reads a boolean
    // attribute (the default when the theme has none), x a color attribute, J lays the overlay
    // color over the background at the given alpha.

    public static boolean Q(Context context, boolean defaultValue, int attr) {
        TypedValue value = new TypedValue();
        // Only a boolean-typed attribute counts. An unresolved attribute, or one of any other
        // type, falls back to defaultValue.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    public static int x(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    public static int J(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }
}
