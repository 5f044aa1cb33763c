/*
 * Forwards Vungle interstitial ad events to the object returned by
 * VungleInterstitialAdapter.k(adapter), passing the adapter itself as the source. Load, start,
 * end, click, leaving the application and load failure map to onAdLoaded, onAdOpened, onAdClosed,
 * onAdClicked, onAdLeftApplication and onAdFailedToLoad. Impressions are dropped and play failures
 * are only logged. Each forward first checks k(adapter) for null and drops the event if it is.
 */
package vungle.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.b1_2;
import com.vungle.ads.m0_2;
import com.vungle.ads.s3_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInterstitialAdListener implements b1_2 {
  public final VungleInterstitialAdapter adapter;

  public VungleInterstitialAdListener(VungleInterstitialAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onAdLoaded(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
    }
  }

  @Override
  public void onAdStart(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
    }
  }

  @Override
  public void onAdImpression(@NonNull m0_2 baseAd) {
    // Nothing to forward.
  }

  @Override
  public void onAdEnd(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdClosed(adapter);
    }
  }

  @Override
  public void onAdClicked(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdClicked(adapter);
    }
  }

  @Override
  public void onAdLeftApplication(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
    }
  }

  @Override
  public void onAdFailedToLoad(@NonNull m0_2 baseAd, @NonNull s3_2 adError) {
    // The SDK error is converted once into a mediation AdError, so the log line and the forwarded
    // error carry the same content.
    AdError error = VungleMediationAdapter.getAdError(adError);
    Log.w(VungleMediationAdapter.TAG, error.toString());
    if (VungleInterstitialAdapter.k(adapter) != null) {
      VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, error);
    }
  }

  @Override
  public void onAdFailedToPlay(@NonNull m0_2 baseAd, @NonNull s3_2 adError) {
    AdError error = VungleMediationAdapter.getAdError(adError);
    Log.w(VungleMediationAdapter.TAG, error.toString());
  }
}
