/*
 * Handles a dialog click in one of two ways chosen by action. Each logs an analytics event, may
 * request a rewarded-ad load using the id stored under the preference key reward_ad, then calls
 * c_2.Y with the activity, callback, view model and placement and dismisses the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bumptech.glide.c_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.ads.AdClosedCallback;
import app.ads.RewardAdOpener;
import analytics.AdStatics;

/**
 * Logs the click, starts loading the reward ad if needed,
 * runs the ad flow, then dismisses the dialog.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 logs reward_d_watch_ad and requests a load whenever no ad is stored; any other value logs
     * watch_ad_again and requests a load only if the status is also 404 or 100.
     */
    public final int action;

    public final Activity activity;
    public final String placement;
    public final AppViewModel viewModel;
    public final AdClosedCallback adClosedCallback;
    public final Dialog dialog;

    public DialogActionListener(Activity activity, String placement, AppViewModel viewModel, AdClosedCallback adClosedCallback, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.placement = placement;
        this.viewModel = viewModel;
        this.adClosedCallback = adClosedCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                AdStatics.logEvent(activity, "reward_d_watch_ad");
                // A load is requested only when no ad is stored, so an ad that is already held is
                // not replaced.
                if (AdStatics.rewardedAd == null) {
                    String rewardAdId = AppPreferences.getInstance(activity).prefs
                            .getString("reward_ad", "");
                    if (rewardAdId != null) {
                        RewardAdOpener.loadRewardedAd(activity, rewardAdId);
                    }
                }
                // c_2.Y is called right after the load request, without waiting for the load to
                // finish, and the dialog is dismissed only after c_2.Y returns.
                c_2.Y(activity, adClosedCallback, viewModel, placement);
                dialog.dismiss();
                break;

            default:
                // Here the status must also be 404 or 100 before a load is requested; with any
                // other status c_2.Y runs on whatever ad is already held, or none.
                if (AdStatics.rewardAdStatus == 404 || AdStatics.rewardAdStatus == 100) {

                    if (AdStatics.rewardedAd == null) {
                        String rewardAdId = AppPreferences.getInstance(activity).prefs
                                .getString("reward_ad", "");
                        if (rewardAdId != null) {
                            RewardAdOpener.loadRewardedAd(activity, rewardAdId);
                        }
                    }
                }
                // The event is logged after the load request on this path, the reverse of the
                // order in case 0.
                AdStatics.logEvent(activity, "watch_ad_again");
                c_2.Y(activity, adClosedCallback, viewModel, placement);
                dialog.dismiss();
                break;
        }
    }
}
