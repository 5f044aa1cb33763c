/*
 * Shows the held interstitial, or reposts itself once on the main looper after 2000 ms if none is
 * ready yet. Each try calls onResult with false before showing. If the final try still finds no
 * ad, it calls onResult(false) and then onAdClosed, so the caller continues without an ad. The
 * from tag "Activity" selects the activity path; any other tag goes to the fragment path and is
 * passed on.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import config.AdConfig;

import kotlin.jvm.functions.Function1;

import runtime.KotlinRuntime;

public final class DelayedAdShower implements Runnable {

    // 0: first try, retries once after 2 seconds; otherwise: final try
    public final int mode;

    public final Function1 onResult;
    public final String from;
    public final Activity activity;
    public final AdEventListener onAdClosed;

    public DelayedAdShower(Function1 onResult, String from, Activity activity, AdEventListener onAdClosed, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.from = from;
        this.activity = activity;
        this.onAdClosed = onAdClosed;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Function1 onResult = this.onResult;
                String from = this.from;
                Activity activity = this.activity;
                AdEventListener onAdClosed = this.onAdClosed;
                // AdConfig.interstitialAd is static, so an ad loaded during the wait is seen by
                // the retry.
                if (AdConfig.interstitialAd != null) {
                    onResult.invoke(false);
                    if (KotlinRuntime.areEqual(from, "Activity")) {
                        InterstitialAdLoader.showInterstitialAd(activity, onAdClosed);
                    } else {
                        InterstitialAdLoader.showInterstitialAdFromFragment(activity, onAdClosed, from);
                    }
                } else {
                    // The retry runs as mode 1, so the wait is limited to a single 2000 ms delay.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new DelayedAdShower(onResult, from, activity, onAdClosed, 1), 2000L);
                }
                break;
            }
            default: {
                Function1 onResult = this.onResult;
                AdEventListener onAdClosed = this.onAdClosed;
                if (AdConfig.interstitialAd != null) {
                    onResult.invoke(false);
                    String from = this.from;
                    if (KotlinRuntime.areEqual(from, "Activity")) {
                        InterstitialAdLoader.showInterstitialAd(activity, onAdClosed);
                    } else {
                        InterstitialAdLoader.showInterstitialAdFromFragment(activity, onAdClosed, from);
                    }
                } else {
                    // With still no ad, the listener is told the ad closed so the caller's
                    // follow-up still runs.
                    onResult.invoke(false);
                    onAdClosed.onAdClosed();
                }
                break;
            }
        }
    }
}
