// Stand-in for the Google Mobile Ads SDK, which no registry here serves: banner and native load
// events, with empty defaults.
package com.google.android.gms.ads;

/**
 * Only two SDK callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
