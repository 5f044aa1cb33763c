// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a placeholder rewarded ad
// whose show reports shown, impression, the earned reward, then dismissed (nothing is drawn).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /**
     * Answers later on the main looper with a placeholder ad, or with onAdFailedToLoad when
     * MobileAds.failLoads is set.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // The unit id and request are ignored; the SDK fetches an ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Reports, in later main-looper turns, onAdShowedFullScreenContent, onAdImpression and the
     * earned reward (none when MobileAds.closeBeforeReward is set), then, a second later (the viewer closing it), onAdDismissedFullScreenContent.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The activity is unused; the SDK draws the ad in it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null && !MobileAds.closeBeforeReward) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
            handler.postDelayed(() -> {
                FullScreenContentCallback current = fullScreenContentCallback;
                if (current != null) {
                    current.onAdDismissedFullScreenContent();
                }
            }, 1000);
        });
    }
}
