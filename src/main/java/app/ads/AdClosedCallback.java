package app.ads;

/**
 * The dashboard as the rewarded ad's callbacks see it; FullScreenAdCallback casts it back to
 * NewDashFragment.
 */
public interface AdClosedCallback {
}
