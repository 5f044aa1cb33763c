// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it starts nothing and
// answers every ad load with a placeholder ad.
//
// Test switch: set MobileAds.failLoads = true and every later load (banner, native, interstitial,
// rewarded) answers through its failure callback with a LoadAdError (code 3, "No fill.") instead
// of a placeholder ad. Set it back to false to get placeholder ads again. Set
// MobileAds.closeBeforeReward = true and a rewarded ad is closed by its viewer before it earns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No setRequestConfiguration here, unlike the SDK.
 */
public class MobileAds {
    /** When true, every ad load fails with a LoadAdError instead of delivering a placeholder ad. */
    public static volatile boolean failLoads = false;

    /** When true, a shown rewarded ad is dismissed without reporting an earned reward. */
    public static volatile boolean closeBeforeReward = false;

    private MobileAds() {
    }

    /** Reports completion on the main looper; there is nothing to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // The status is empty, while the SDK's maps adapter states.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
