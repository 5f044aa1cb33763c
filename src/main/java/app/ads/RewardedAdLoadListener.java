/*
 * Load callback for the rewarded ads that RewardAdOpener requests.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import analytics.AdStatics;

import runtime.KotlinRuntime;

/**
 * Keeps the loaded rewarded ad in AdStatics and records the result in rewardAdStatus: 400 when
 * loaded, 404 when failed.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final Activity activity;

    public RewardedAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        KotlinRuntime.checkNotNullParameter(adError, "adError");
        Log.d("getting_Debug_id", adError.getMessage());
        Log.d("getting_Debug_id", adError.getDomain());
        Log.d("getting_Debug_id", adError.getResponseInfo() + "");
        AdStatics.logEvent(activity, "reward_ad_load_failed");
        // Clearing the ad lets the next loadRewardedAd call, which requests only when rewardedAd
        // is null, start a fresh load.
        AdStatics.rewardedAd = null;
        AdStatics.rewardAdStatus = 404;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        KotlinRuntime.checkNotNullParameter(ad, "ad");
        Log.d("getting_Debug_id", "Reward Ad was loaded.");
        AdStatics.logEvent(activity, "reward_ad_loaded");
        // While this ad is held, loadRewardedAd logs that it is already loaded and makes no
        // request.
        AdStatics.rewardedAd = ad;
        AdStatics.rewardAdStatus = 400;
    }
}
