/*
 * Decides on each run whether a stored rewarded ad can be shown now, whether a load status of 404
 * should hand control to c_2.X, or whether to wait and try again. Every decision reads the shared
 * static fields AdStatics.rewardedAd and AdStatics.rewardAdStatus. Any path that ends the wait
 * first sets the view model's ad-loading value and AdStatics.adLoading to false. A retry is a new
 * instance of this class with attempt raised by one, posted to the main looper 1500 ms later, so
 * the same context objects travel unchanged along the chain.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.ads.AdClosedCallback;
import app.ads.FullScreenAdCallback;
import analytics.AdStatics;

/**
 * Shows the reward ad once it is loaded.
 * - If loaded: shows ad with close callback
 * - If error 404: falls back to the flow without an ad
 * - Otherwise: retries after a delay with the next attempt
 */
public final class AdRetryTask implements Runnable {
    /**
     * Position in the retry chain: 0 shows at once without consulting the status, 1 through 4 may
     * schedule attempt + 1, and 5 or any other value, negative included, goes to the default
     * branch, which never schedules again.
     */
    public final int attempt;

    /**
     * These four references pass unchanged to every scheduled retry, to each FullScreenAdCallback
     * and to c_2.X.
     */
    public final AppViewModel viewModel;
    public final Activity activity;
    public final String placement;
    public final AdClosedCallback adClosedCallback;

    /**
     * Only stores its arguments; nothing happens until the task is posted or run is called.
     */
    public AdRetryTask(AppViewModel viewModel, Activity activity, String placement, AdClosedCallback adClosedCallback, int attempt) {
        this.attempt = attempt;
        this.viewModel = viewModel;
        this.activity = activity;
        this.placement = placement;
        this.adClosedCallback = adClosedCallback;
    }

    @Override
    public final void run() {
        // Example: starting at 1 with no ad and a status other than 404, attempts 1 to 5 run at 0,
        // 1.5, 3, 4.5 and 6 seconds, so the default branch decides after about six seconds at
        // most.
        switch (this.attempt) {
            case 0:
                // The flags are cleared unconditionally here; if no ad is stored, nothing else
                // happens and no retry is scheduled.
                viewModel.getMutableShowAdLoading().setValue(false);
                AdStatics.adLoading = false;
                {
                    RewardedAd ad = AdStatics.rewardedAd;
                    if (ad != null) {
                        // The full-screen callback is registered before show so it is in place for
                        // the ad's events; it receives adClosedCallback, placement, activity and
                        // the same constant 2 used in every branch.
                        ad.setFullScreenContentCallback(
                                new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                        // The shared static is read and null-checked again before show rather than
                        // reusing the local.
                        RewardedAd shownAd = AdStatics.rewardedAd;
                        if (shownAd != null) {
                            // RewardCallbacks is the reward listener; its onUserEarnedReward sets
                            // AdStatics.rewardEarned to true.
                            shownAd.show(activity, new RewardCallbacks());
                        }
                    }
                }
                break;

            case 1:
                // On attempt 1 a stored ad is tested before the status, so an ad that has arrived
                // is shown even if the status is 404; attempts 2 to 4 test the status first.
                if (AdStatics.rewardedAd != null) {
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    {
                        RewardedAd ad = AdStatics.rewardedAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(
                                    new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                            RewardedAd shownAd = AdStatics.rewardedAd;
                            if (shownAd != null) {
                                shownAd.show(activity, new RewardCallbacks());
                            }
                        }
                    }
                } else {
                    // Status 404 ends the chain: flags are cleared and control passes to c_2.X
                    // with the same four context values.
                    if (AdStatics.rewardAdStatus == 404) {
                        viewModel.getMutableShowAdLoading().setValue(false);
                        AdStatics.adLoading = false;
                        c_2.X(activity, adClosedCallback, viewModel, placement);

                    } else {
                        // No ad and no 404 yet: schedules attempt 2 on the main thread after 1500
                        // ms; this instance does nothing more.
                        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, adClosedCallback, 2), 1500L);

                    }

                }
                break;

            case 2:

                // From attempt 2 on, a 404 status wins even when an ad is already stored.
                if (AdStatics.rewardAdStatus == 404) {
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    c_2.X(activity, adClosedCallback, viewModel, placement);

                } else {
                    if (AdStatics.rewardedAd != null) {
                        viewModel.getMutableShowAdLoading().setValue(false);
                        AdStatics.adLoading = false;
                        {
                            RewardedAd ad = AdStatics.rewardedAd;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(
                                        new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                                RewardedAd shownAd = AdStatics.rewardedAd;
                                if (shownAd != null) {
                                    shownAd.show(activity, new RewardCallbacks());
                                }
                            }
                        }
                    } else {
                        // Schedules attempt 3 after another 1500 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, adClosedCallback, 3), 1500L);

                    }

                }
                break;

            case 3:

                if (AdStatics.rewardAdStatus == 404) {
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    c_2.X(activity, adClosedCallback, viewModel, placement);

                } else {
                    if (AdStatics.rewardedAd != null) {
                        viewModel.getMutableShowAdLoading().setValue(false);
                        AdStatics.adLoading = false;
                        {
                            RewardedAd ad = AdStatics.rewardedAd;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(
                                        new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                                RewardedAd shownAd = AdStatics.rewardedAd;
                                if (shownAd != null) {
                                    shownAd.show(activity, new RewardCallbacks());
                                }
                            }
                        }
                    } else {
                        // Schedules attempt 4 after another 1500 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, adClosedCallback, 4), 1500L);

                    }

                }
                break;

            case 4:

                if (AdStatics.rewardAdStatus == 404) {
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    c_2.X(activity, adClosedCallback, viewModel, placement);
                } else {
                    if (AdStatics.rewardedAd != null) {
                        viewModel.getMutableShowAdLoading().setValue(false);
                        AdStatics.adLoading = false;
                        {
                            RewardedAd ad = AdStatics.rewardedAd;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(
                                        new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                                RewardedAd shownAd = AdStatics.rewardedAd;
                                if (shownAd != null) {
                                    shownAd.show(activity, new RewardCallbacks());
                                }
                            }
                        }
                    } else {
                        // Attempt 5 lands in the default branch, which ends the chain either way.
                        new Handler(Looper.getMainLooper()).postDelayed(new AdRetryTask(viewModel, activity, placement, adClosedCallback, 5), 1500L);
                    }
                }
                break;

            // Reached with attempt 5 from the chain or with any value outside 0 to 4 passed in
            // directly.
            default:
                // Last attempt: no further retry
                if (AdStatics.rewardAdStatus == 404) {
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    c_2.X(activity, adClosedCallback, viewModel, placement);

                } else {
                    // Without 404 the wait ends here whether or not an ad is stored; if none is,
                    // only the flags are cleared.
                    viewModel.getMutableShowAdLoading().setValue(false);
                    AdStatics.adLoading = false;
                    {
                        RewardedAd ad = AdStatics.rewardedAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(
                                    new FullScreenAdCallback(adClosedCallback, placement, activity, 2));
                            RewardedAd shownAd = AdStatics.rewardedAd;
                            if (shownAd != null) {
                                shownAd.show(activity, new RewardCallbacks());
                            }
                        }
                    }
                }
                break;
        }
    }
}
