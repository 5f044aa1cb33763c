/*
 * Records the outcome of a non-splash interstitial load in the shared AdConfig state: a loaded ad
 * is stored for later showing with loadStatus 400, and a failure clears it with loadStatus 404.
 * Each outcome is also logged as an analytics event.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AdConfig;
import analytics.AdStatics;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final Context context;

    public InterstitialLoadListener(Context context) {
        this.context = context;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
        // Clearing interstitialAd on failure leaves no stale ad from an earlier load.
        AdConfig.loadStatus = 404;
        AdConfig.interstitialAd = null;
        AdStatics.logEvent(this.context, "others_int_load_fail");
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        AdConfig.loadStatus = 400;
        AdConfig.interstitialAd = interstitialAd;
        AdStatics.logEvent(this.context, "others_int_load");
    }
}
