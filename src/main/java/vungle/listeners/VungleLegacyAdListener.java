/*
 * Second listener for the same VungleInterstitialAdapter, whose events go to
 * VungleInterstitialAdapter.j(adapter) instead of k. A load calls
 * VungleInterstitialAdapter.o(adapter) without any null check. A click is reported as a click and
 * then an open. Leaving the application and load failure are forwarded, start, impression and end
 * are ignored, and play failures are only logged.
 */
package vungle.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.a0_2;
import com.vungle.ads.m0_2;
import com.vungle.ads.s3_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleLegacyAdListener implements a0_2 {
  public final VungleInterstitialAdapter adapter;

  public VungleLegacyAdListener(VungleInterstitialAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onAdLoaded(@NonNull m0_2 baseAd) {
    // Called without checking j(adapter), so it runs even when j(adapter) returns null.
    VungleInterstitialAdapter.o(adapter);
  }

  @Override
  public void onAdStart(@NonNull m0_2 baseAd) {
    // Nothing to forward.
  }

  @Override
  public void onAdImpression(@NonNull m0_2 baseAd) {
    // Nothing to forward.
  }

  @Override
  public void onAdEnd(@NonNull m0_2 baseAd) {
    // Nothing to forward.
  }

  @Override
  public void onAdClicked(@NonNull m0_2 baseAd) {
    // One click yields two calls on the same receiver, onAdClicked then onAdOpened; onAdStart
    // reports no open here.
    if (VungleInterstitialAdapter.j(adapter) != null) {
      VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
      VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
    }
  }

  @Override
  public void onAdLeftApplication(@NonNull m0_2 baseAd) {
    if (VungleInterstitialAdapter.j(adapter) != null) {
      VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
    }
  }

  @Override
  public void onAdFailedToLoad(@NonNull m0_2 baseAd, @NonNull s3_2 adError) {
    // Converted and logged before the null check, so a load failure is logged even when j(adapter)
    // returns null.
    AdError error = VungleMediationAdapter.getAdError(adError);
    Log.w(VungleMediationAdapter.TAG, error.toString());
    if (VungleInterstitialAdapter.j(adapter) != null) {
      VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, error);
    }
  }

  @Override
  public void onAdFailedToPlay(@NonNull m0_2 baseAd, @NonNull s3_2 adError) {
    // Logged only; nothing reaches j(adapter) for a play failure.
    AdError error = VungleMediationAdapter.getAdError(adError);
    Log.w(VungleMediationAdapter.TAG, error.toString());
  }
}
