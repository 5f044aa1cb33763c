/*
 * Loads and shows a single interstitial held in the static AdConfig.interstitialAd. Loading is
 * skipped for purchased users, for an empty or "0" ad id, or while an ad is already held.
 * Otherwise an analytics event is logged and the request goes out, with InterstitialLoadListener
 * handling the result. The show methods display the held ad and attach FullScreenAdCallback with
 * the caller's listener. When nothing is loaded, they call onAdClosed at once so the caller can go
 * on.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.core.AdStatics;
import app.dialogs.AppPreferences;

import runtime.KotlinRuntime;

import config.AdConfig;

public abstract class InterstitialAdLoader {
    public static void loadInterstitialAd(Context activity, String adId) {
        KotlinRuntime.checkNotNullParameter(activity, "activity");
        KotlinRuntime.checkNotNullParameter(adId, "adId");

        // loadAttempt goes back to 0 on every call, including the calls that return early below.
        AdConfig.loadAttempt = 0;
        try {
            if (!AppPreferences.getInstance(activity).getIsAppPurchased()) {
                Log.d("InterstitialAdClass", "loadInterstitialAdmob: ID " + adId);
                // An empty id or "0" is treated as no ad unit, and only a log line is written.
                if (adId.length() != 0 && !KotlinRuntime.areEqual(adId, "0")) {
                    // A held ad is kept, so repeated calls make no new request while one is
                    // stored.
                    if (AdConfig.interstitialAd != null) {
                        Log.d("InterstitialAdClass", "loadInterstitialAdmob: return");
                    } else {
                        AdStatics.logAnalyticsEvent(activity, "others_int_call");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        KotlinRuntime.checkNotNullExpressionValue(adRequest, "build(...)");
                        InterstitialAd.load(activity, adId, adRequest, new InterstitialLoadListener(activity));
                    }
                } else {
                    Log.d("InterstitialAdClass", "loadInterstitialAdmob: isEmpty");
                }
            } else {
                Log.d("InterstitialAdClass", "App Purchased");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInterstitialAd(Activity activity, AdEventListener onAdClosed) {
        KotlinRuntime.checkNotNullParameter(activity, "activity");
        KotlinRuntime.checkNotNullParameter(onAdClosed, "onAdClosed");

        Log.d("12345", "showInterstitialAdActivity: ");
        InterstitialAd interstitialAd = AdConfig.interstitialAd;
        if (interstitialAd != null) {
            AdConfig.isAdShowing = true;
            interstitialAd.show(activity);
        } else {
            Log.d("InterstitialAdClass", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            // With no loaded ad, the listener is told at once, so the caller proceeds without an
            // ad.
            onAdClosed.onAdClosed();
        }

        // Read again after show; the full-screen callback, tagged "Activity", is attached only if
        // AdConfig still holds an ad at this point.
        InterstitialAd interstitialAd2 = AdConfig.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.setFullScreenContentCallback(new FullScreenAdCallback(activity, onAdClosed, "Activity"));
        }
    }

    public static void showInterstitialAdFromFragment(Activity activity, AdEventListener onAdClosed, String from) {
        KotlinRuntime.checkNotNullParameter(activity, "activity");
        KotlinRuntime.checkNotNullParameter(onAdClosed, "onAdClosed");
        KotlinRuntime.checkNotNullParameter(from, "from");

        Log.d("12345", "showInterstitialAdFragment: ");
        InterstitialAd interstitialAd = AdConfig.interstitialAd;
        if (interstitialAd != null) {
            AdConfig.isAdShowing = true;
            // Unlike the activity path, this also marks the ad as shown from a fragment.
            AdConfig.isShownFromFragment = true;
            interstitialAd.show(activity);
        } else {
            Log.d("InterstitialAdClass", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            onAdClosed.onAdClosed();
        }

        InterstitialAd interstitialAd2 = AdConfig.interstitialAd;
        if (interstitialAd2 != null) {
            // The caller's from tag goes to FullScreenAdCallback in place of "Activity".
            interstitialAd2.setFullScreenContentCallback(new FullScreenAdCallback(activity, onAdClosed, from));
        }
    }
}
