package app.heartbeat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.DelayedAdShower;
import app.ads.InterstitialAdLoader;
import app.dialogs.AppPreferences;
import config.AdConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial show manager that screens call before they move on. The screen's listener
 * always hears back: onAdShow once an ad has been shown, otherwise onAdClosed (premium user, no
 * unit id, no ad after the retries). onLoading gets true while an ad is being fetched and false
 * once the wait is over.
 */
public final class AppPrefs {

    /**
     * Shows the cached interstitial, or requests one and waits for it (DelayedAdShower tries
     * after one second and once more two seconds later). tag "Activity" takes the activity path;
     * any other tag ("Splash", "FirstClick", "" ...) is passed on as the placement.
     */
    public final void showInterstitial(Activity activity, AdEventListener listener, String adId, String tag, Function1<? super Boolean, Unit> onLoading) {
        // Premium users get no ads, and a missing or "0" unit id means this placement has none.
        if (activity == null || AppPreferences.getInstance(activity).getIsAppPurchased()
                || AdConfig.skipInterstitial || adId == null || adId.trim().isEmpty() || "0".equals(adId)) {
            // Every skip path still calls onAdClosed, so a screen waiting on the listener always
            // moves on. onLoading is never called here, so no loading state is shown.
            Log.d("InterstitialAdClass", "showInterstitial: no ad for " + tag);
            listener.onAdClosed();
            return;
        }
        // A null tag becomes "", which DelayedAdShower gets as a placement like any tag other than
        // "Activity".
        String from = tag != null ? tag : "";
        onLoading.invoke(true);
        // A cached ad is kept and shown. A new request is made only when nothing is cached.
        if (AdConfig.interstitialAd == null) {
            InterstitialAdLoader.loadInterstitialAd(activity, adId);
        }
        // Posted on the main looper so the shower runs on the UI thread whatever thread called
        // this. The first attempt comes after 1000 ms.
        new Handler(Looper.getMainLooper())
                .postDelayed(new DelayedAdShower(onLoading, from, activity, listener, 0), 1000L);
    }

    /**
     * The same, for screens that pass a done callback: it runs after the listener's onAdClosed
     * (no ad shown, or the ad failed to show).
     */
    public final void showInterstitial(Activity activity, AdEventListener listener, String adId, String tag, Function0<Unit> onDone) {
        // onDone goes in as the second listener, so it runs after listener.onAdClosed. Its empty
        // onAdShow means onDone does not run when an ad is shown.
        showInterstitial(activity, listener, adId, tag, new AdEventListener() {
            @Override
            public void onAdClosed() {
                onDone.invoke();
            }

            @Override
            public void onAdShow() {
            }
        });
    }

    /**
     * The same, for screens that pass a second listener: it hears onAdClosed after the first one.
     */
    public final void showInterstitial(Activity activity, AdEventListener listener, String adId, String tag, AdEventListener after) {
        // Both calls are forwarded in order: listener first, then after. The loading callback does
        // nothing, so these screens show no loading state.
        showInterstitial(activity, new AdEventListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
                after.onAdClosed();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }
        }, adId, tag, loading -> Unit.INSTANCE);
    }

    /**
     * Counts the taps; only every setAdCounter-th tap (default 1: every tap) shows an ad, the
     * others go straight to onAdClosed. The count restarts when a full-screen ad closes.
     */
    public final void showCounterInterstitial(Activity activity, AdEventListener listener, String adId, String tag, Function1<? super Boolean, Unit> onLoading) {
        // The count goes up before the check and is never reset here. With setAdCounter 3, taps 1
        // and 2 get onAdClosed and tap 3 tries an ad.
        AdConfig.adCounter++;
        // Without an activity the step is 1. showInterstitial then reports onAdClosed for the null
        // activity.
        int every = activity != null ? AppPreferences.getInstance(activity).prefs.getInt("setAdCounter", 1) : 1;
        // The check is >= rather than ==, so a count that ran past the setting, such as after a
        // skipped show, still tries on every tap.
        if (AdConfig.adCounter >= every) {
            showInterstitial(activity, listener, adId, tag, onLoading);
        } else {
            listener.onAdClosed();
        }
    }

    /**
     * The same as showInterstitial, under the name other screens call.
     */
    public final void showAd(Activity activity, AdEventListener listener, String adId, String tag, Function1<? super Boolean, Unit> onLoading) {
        showInterstitial(activity, listener, adId, tag, onLoading);
    }
}
