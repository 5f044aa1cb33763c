package callbacks

import app.ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Called with each native ad that loads for the screen key; it keeps the ad in NativeAdManager's
 * cache for that key, so the next screen with the same key re-binds it (until the refresh limit
 * asks for a new one). kind is 1 for every caller.
 */
class NativeAdLoadedCallback(val key: String, val kind: Int) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) {
        // The key must match exactly, case included. Another key stores nothing. A new ad replaces
        // the earlier one for its key.
        when (key) {
            "Splash" -> NativeAdManager.splashAd = ad
            "OnBoard" -> NativeAdManager.onBoardAd = ad
            "newDash" -> NativeAdManager.newDashAd = ad
            "Localization" -> NativeAdManager.localizationAd = ad
            "Permission" -> NativeAdManager.permissionAd = ad
            "Htu" -> NativeAdManager.htuAd = ad
            "Message" -> NativeAdManager.messageAd = ad
            "Disclaimer" -> NativeAdManager.disclaimerAd = ad
            "Chat" -> NativeAdManager.chatAd = ad
            "Status" -> NativeAdManager.statusAd = ad
            "Gallery" -> NativeAdManager.galleryAd = ad
            "Media" -> NativeAdManager.mediaAd = ad
        }
    }
}
