/*
 * Receives notice that an interstitial was shown or closed.
 */
package app.ads;

public interface AdEventListener {
    void onAdClosed();

    void onAdShow();
}
