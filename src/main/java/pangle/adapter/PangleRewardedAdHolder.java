/*
 * Holds what one mediated rewarded ad needs: its configuration, load callback, reporters and, once
 * set, the Pangle ad and the mediation callback. showAd attaches a kind-0 PangleRewardHelper
 * pointing at this holder, so Pangle events reach whatever callback is stored at that moment.
 */
package pangle.adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class PangleRewardedAdHolder implements MediationRewardedAd {
  public final MediationRewardedAdConfiguration configuration;
  public final MediationAdLoadCallback loadCallback;
  public final h5.f_2 eventReporter;

  public final h5.a_2 impressionTracker;
  /**
   * Must be set before showAd, which calls it without a null check.
   */
  public PAGRewardedAd rewardedAd;
  /**
   * Read on every forwarded event; while it is null, those events are dropped.
   */
  public MediationRewardedAdCallback callback;

  public PangleRewardedAdHolder(
      MediationRewardedAdConfiguration config,
      MediationAdLoadCallback callback,
      h5.c_2 reporterFactory,
      h5.f_2 eventReporter,
      h5.a_2 impressionTracker,
      h5.e_2 trackerFactoryUnused) {
    this.configuration = config;
    this.loadCallback = callback;
    this.eventReporter = eventReporter;
    this.impressionTracker = impressionTracker;
  }

  @Override
  public final void showAd(Context context) {
    rewardedAd.setAdInteractionListener(new PangleRewardHelper(this, 0));

    // A Context that is not an Activity is shown with a null Activity.
    if (context instanceof Activity) {
      rewardedAd.show((Activity) context);
    } else {
      rewardedAd.show(null);
    }
  }
}
