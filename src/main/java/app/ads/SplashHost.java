package app.ads;

/**
 * The splash screen, as the splash interstitial's load callback knows it.
 */
public interface SplashHost {
}
