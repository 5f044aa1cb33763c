package app.ads;

import android.content.Context;

/**
 * After a full-screen ad closes, requests the next interstitial so the following screen has one
 * ready.
 */
public final class AdReturnHelper {

    public static void handleAdClosed(Context context, String adId) {
        // A null context or null unit id skips the request without any error.
        if (context == null || adId == null) {
            return;
        }
        InterstitialAdLoader.loadInterstitialAd(context, adId);
    }
}
