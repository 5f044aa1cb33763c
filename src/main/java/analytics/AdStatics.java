package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide rewarded-ad state and the analytics event logger.
 */
public final class AdStatics {

    /**
     * The one cached rewarded ad; cleared when it is dismissed or fails to show.
     */
    public static RewardedAd rewardedAd;

    /**
     * 100 while loading, 400 once loaded, 200 once shown, 404 after a failed load.
     */
    public static int rewardAdStatus = 100;

    public static boolean isRewardShowing;
    public static boolean rewardEarned;

    /**
     * True while an ad is being fetched; the app-open ad waits until it clears.
     */
    public static boolean adLoading;

    /**
     * Logs an event under its name with the "_Wmr2" suffix. A null context logs nothing; a
     * failure inside the analytics call is only printed.
     */
    public static void logEvent(Context context, String name) {
        if (context == null) {
            return;
        }
        // Every event name gets the suffix; for example, "app_open_show" is logged as
        // "app_open_show_Wmr2".
        String event = name.concat("_Wmr2");
        try {
            // Events carry no parameters: each call sends a new, empty Bundle.
            FirebaseAnalytics.getInstance(context).a.zzy(event, new Bundle());
            Log.d("TAG111", "setAnalytics: " + event);
        } catch (Exception e) {
            // Analytics failures never reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * A screen opening is logged as an event named after the screen.
     */
    public static void logScreen(Context context, String screenName) {
        // Screens use the same path, so their names get the suffix too.
        logEvent(context, screenName);
    }
}
