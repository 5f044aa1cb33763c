/*
 * Reacts to a full-screen ad's show, impression, dismiss and show-failure events by updating, per
 * type, the static state in AdConfig, AdStatics and AppOpenManager. Types 0 and 1 handle
 * interstitials: both clear AdConfig.interstitialAd and, on dismiss or show failure, record
 * lastAdTime and reset adCounter. Type 0 also turns AppOpenManager.adsEnabled off while shown and
 * back on afterwards, while type 1 tracks AdConfig.isAdShowing and notifies its AdEventListener.
 * Every other type handles a rewarded ad: it tracks the AdStatics reward flags and, on dismiss,
 * lets the dashboard fragment navigate when the reward was earned.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import ads.appopen.AppOpenManager;
import config.AdConfig;
import app.dialogs.AppPreferences;
import analytics.AdStatics;

// type 0: other interstitial, 1: interstitial with close listener, other: rewarded ad
public final class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * Type 0 expects callbackTarget to be a Context, type 1 an AdEventListener, and other types an
     * AdClosedCallback that is a NewDashFragment; any other target fails its cast.
     */
    public final Activity activity;
    public final Object callbackTarget;
    public final String placementId;
    public final int type;

    /**
     * The type is fixed at construction and selects the branch in every callback; callbackTarget
     * is cast only when an event for that type arrives.
     */
    public FullScreenAdCallback(Object callbackTarget, String placementId, Activity activity, int type) {
        this.type = type;
        this.callbackTarget = callbackTarget;
        this.placementId = placementId;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                // All three types record lastAdTime and zero adCounter on dismiss, so AdConfig
                // always holds the time of the latest closed full-screen ad.
                AdConfig.lastAdTime = SystemClock.elapsedRealtime();
                AdConfig.adCounter = 0;
                AdConfig.interstitialAd = null;
                // App-open ads are re-enabled here after onAdShowedFullScreenContent turned them
                // off for type 0.
                AppOpenManager.adsEnabled = true;
                // Type 0 passes placementId as the second argument, whereas type 1 passes the
                // counter stored in preferences.
                AdReturnHelper.handleAdClosed((Context) callbackTarget, placementId);
                AdStatics.logEvent(this.activity, "others_int_close");
                Log.d("InterstitialAdClass", "The ad was dismissed.");
                break;
            case 1:
                AdConfig.interstitialAd = null;
                AdConfig.isAdShowing = false;
                AdConfig.lastAdTime = SystemClock.elapsedRealtime();
                AdConfig.adCounter = 0;
                // For "Splash" only the close event is logged; any other placement also hands the
                // preference counter to AdReturnHelper when it is non-null.
                if ("Splash".equals(placementId)) {
                    AdStatics.logEvent(this.activity, "splash_int_close");
                } else {
                    AdStatics.logEvent(this.activity, "others_int_close");
                    String mInterCounter = AppPreferences.getInstance(this.activity).getCounterInt();
                    if (mInterCounter != null) {
                        AdReturnHelper.handleAdClosed(this.activity, mInterCounter);
                    }
                }
                Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad was dismissed.");
                break;
            default:
                // The rewarded ad object is dropped and isRewardShowing cleared on every dismiss,
                // whether or not a reward was earned; rewardAdStatus takes 200, the value also set
                // when the ad shows.
                AdStatics.isRewardShowing = false;
                Log.d("getting_Debug_id", "Ad was dismissed.");
                AdStatics.rewardedAd = null;
                AdStatics.rewardAdStatus = 200;
                NewDashFragment fragment = (NewDashFragment) callbackTarget;
                AdConfig.lastAdTime = SystemClock.elapsedRealtime();
                AdConfig.adCounter = 0;
                // rewardEarned is reset before navigating, so one earned reward triggers one
                // navigation; placementId becomes the fragment's actionName for that navigation.
                if (AdStatics.rewardEarned) {
                    Log.i("TAG132", "isCompleteAd: ");
                    AdStatics.rewardEarned = false;
                    fragment.actionName = placementId;
                    fragment.getViewModel().onNewDashNavigation(true);
                } else {
                    Context context = fragment.activity;
                    // The toast is shown only when the fragment has an activity.
                    if (context != null) {
                        Toast.makeText(context, context.getString(R.string.watch_full_ad), Toast.LENGTH_SHORT).show();
                    }
                }
                AdStatics.logEvent(this.activity, "reward_ad_close");
                break;
        }
    }

    /**
     * Creates a type 1 callback, which invokes the listener's onAdShow after an impression and its
     * onAdClosed if the ad fails to show.
     */
    public FullScreenAdCallback(Activity activity, AdEventListener listener, String placementId) {
        this.type = 1;
        this.placementId = placementId;
        this.activity = activity;
        this.callbackTarget = listener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                AdConfig.interstitialAd = null;
                AppOpenManager.adsEnabled = true;
                AdConfig.lastAdTime = SystemClock.elapsedRealtime();
                AdConfig.adCounter = 0;
                AdReturnHelper.handleAdClosed((Context) callbackTarget, placementId);
                AdStatics.logEvent(this.activity, "others_int_show_fail");
                Log.d("InterstitialAdClass", "error" + adError);
                return;
            case 1:
                AdConfig.interstitialAd = null;
                AdConfig.isAdShowing = false;
                // Unlike a dismiss, a type 1 show failure calls the listener's onAdClosed before
                // the shared time and counter are reset.
                Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad failed to show.");
                ((AdEventListener) this.callbackTarget).onAdClosed();
                AdConfig.lastAdTime = SystemClock.elapsedRealtime();
                AdConfig.adCounter = 0;
                if ("Splash".equals(this.placementId)) {
                    AdStatics.logEvent(this.activity, "splash_int_show_fail");
                } else {
                    AdStatics.logEvent(this.activity, "others_int_show_fail");
                    String mInterCounter = AppPreferences.getInstance(this.activity).getCounterInt();
                    if (mInterCounter != null) {
                        AdReturnHelper.handleAdClosed(this.activity, mInterCounter);
                    }
                }
                return;
            default:
                Log.d("getting_Debug_id", "Ad failed to show.");
                AdStatics.isRewardShowing = false;
                // A failed show writes rewardAdStatus 100, distinct from the 200 written when a
                // rewarded ad shows or is dismissed; rewardEarned is left untouched.
                AdStatics.rewardAdStatus = 100;
                AdStatics.rewardedAd = null;
                AdStatics.logEvent(this.activity, "reward_ad_show_failed");
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Only type 1 reaches its listener on impression; type 2 logs instead of calling super,
        // and every other type, including 0, just calls super.
        switch (type) {
            case 1:
                super.onAdImpression();
                Handler handler = new Handler(Looper.getMainLooper());
                // The listener's onAdShow runs 100 ms after the impression, on the main looper.
                handler.postDelayed(((AdEventListener) this.callbackTarget)::onAdShow, 100L);
                return;
            case 2:
                Log.d("getting_Debug_id", "Ad recorded an impression.");
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                // Type 0 clears the interstitial as soon as it shows and blocks app-open ads until
                // the dismiss callback turns them back on.
                AdConfig.interstitialAd = null;
                AppOpenManager.adsEnabled = false;
                AdStatics.logEvent(this.activity, "others_int_show");
                Log.d("InterstitialAdClass", "The ad was shown.");
                return;
            case 1:
                // isAdShowing stays true until a dismiss or a show failure sets it back to false.
                AdConfig.isAdShowing = true;
                if ("Splash".equals(this.placementId)) {
                    AdStatics.logEvent(this.activity, "splash_int_show");
                } else {
                    AdStatics.logEvent(this.activity, "others_int_show");
                }
                Log.d("InterstitialAdClass", "loadInterstitialAdmob:Ad showed fullscreen content.");
                return;
            default:
                // isRewardShowing is set true here and set false again on dismiss or show failure.
                AdStatics.isRewardShowing = true;
                AdStatics.rewardAdStatus = 200;
                AdStatics.logEvent(this.activity, "reward_ad_show");
                Log.d("getting_Debug_id", "Ad showed fullscreen content.");
                return;
        }
    }
}
