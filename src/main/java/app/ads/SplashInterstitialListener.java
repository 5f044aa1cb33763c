/*
 * Handles the splash screen's interstitial load: it writes the same shared AdConfig fields as
 * InterstitialLoadListener, logs splash-specific events, and on success advances the splash
 * fragment's progress.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import config.AdConfig;
import analytics.AdStatics;

public final class SplashInterstitialListener extends InterstitialAdLoadCallback {

    public final Context context;
    public final SplashHost listener;

    public SplashInterstitialListener(Activity context, SplashHost listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
        AdConfig.loadStatus = 404;
        AdConfig.interstitialAd = null;
        AdStatics.logEvent(this.context, "splash_int_load_fail");
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        AdConfig.loadStatus = 400;
        AdConfig.interstitialAd = interstitialAd;
        ((SplashFragment) listener).progress = 96;
        AdStatics.logEvent(this.context, "splash_int_load");
    }
}
