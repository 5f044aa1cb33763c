package config;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Process-wide interstitial state: the one cached interstitial, its load status, whether a
 * full-screen ad is on screen, and the switches that skip ads. Nothing here is persisted.
 */
public final class AdConfig {

    /**
     * The one cached interstitial. Showing it clears the slot, so an ad is never shown twice.
     */
    public static InterstitialAd interstitialAd;

    /**
     * 400 after a load, 404 after a failed load.
     */
    public static int loadStatus;

    /**
     * Reset to 0 before each load request.
     */
    public static int loadAttempt;

    /**
     * True from show() until the ad is dismissed or fails to show; screens defer their open
     * events and the app-open ad stays away while it is set.
     */
    public static boolean isAdShowing;

    public static boolean isShownFromFragment;

    /**
     * elapsedRealtime when the last full-screen ad closed; the app-open manager spaces its
     * interstitial from it.
     */
    public static long lastAdTime;

    /**
     * Reset to 0 whenever a full-screen ad closes.
     */
    public static int adCounter;

    // Switches that skip ads; no first-commit code sets them, so ads run.
    public static boolean isAdDisabled;
    public static boolean areAdsDisabled;
    public static boolean skipAds;
    public static boolean skipInterstitial;
    public static boolean isCountision;
    public static boolean isAdEnabled;
    public static boolean premiumShown;
}
