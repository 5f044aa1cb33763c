/*
 * Requests a rewarded ad for free users when none is held in AdStatics, marking the status as
 * loading first. RewardedAdLoadListener then stores the ad and the final status.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;

import analytics.AdStatics;
import app.dialogs.AppPreferences;

import runtime.KotlinRuntime;

public abstract class RewardAdOpener {
    public static void loadRewardedAd(Activity activity, String adUnitId) {
        KotlinRuntime.checkNotNullParameter(activity, "activity");

        AppPreferences prefs = AppPreferences.getInstance(activity);
        // A null preferences instance is handled like a purchased app, so nothing is loaded.
        if (prefs != null && !prefs.getIsAppPurchased()) {
            // A held ad blocks a new request. RewardedAdLoadListener clears it on failure, so a
            // later call can try again.
            if (AdStatics.rewardedAd == null) {
                // 100 = loading, 400 = loaded, 404 = failed
                AdStatics.rewardAdStatus = 100;

                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList(
                                "96831C9253259F3E0A9197C81B2875D1"));

                AdRequest adRequest = new AdRequest.Builder().build();
                KotlinRuntime.checkNotNullExpressionValue(adRequest, "build(...)");

                RewardedAd.load(
                        activity,
                        adUnitId,
                        adRequest,
                        new RewardedAdLoadListener(activity)
                );
            } else {
                Log.d("getting_Debug_id", "Ad was already loaded.");
            }
        } else {
            Log.d("getting_Debug_id", "Purchased.");
        }
    }
}
