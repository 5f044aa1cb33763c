package ads.status

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.dialogs.AppPreferences as AppPrefs
import app.ui.adapters.ContentAdapter
import premium.NativeAdBinding

/**
 * Each holder builds its own NativeAdManager in init, so a new ad request is made every time the
 * adapter creates this holder.
 */
class StatusNativeAdHolder(adapter: ContentAdapter, binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.root) {
init {

    val prefs = AppPrefs.get()
    val ad=    NativeAdManager()
    ad.showAd(
        screenName = "Status",
        activity = adapter.context as Activity,
        container = binding.adsLayout,
        nativeAdFrame = binding.nativeAd,
        adId = prefs.prefs.getString("setStatusNative", ""),
        shimmerLayout =binding.loadingBinding.root,
        adColor = prefs.prefs.getString("setStatusNativeColor", "#000000"),
        adTextColor = prefs.prefs.getString("setStatusNativeTextColor", "#ffffff"),
        false
    )


}
}
