// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the events of a shown
// interstitial or rewarded ad, with empty defaults.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
