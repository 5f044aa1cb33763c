package app.ads;

/**
 * The splash screen as the splash interstitial's load listener sees it; SplashInterstitialListener
 * casts it back to SplashFragment.
 */
public interface SplashHost {
}
