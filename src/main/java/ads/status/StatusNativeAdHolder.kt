/*
 * Shows a native ad in a list row for the status screen. When the holder is created, it reads the
 * status ad ID and colours from app preferences and passes them, with the row's views, to a new
 * NativeAdManager.
 */
package ads.status

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.t1_2
import app.ads.NativeAdManager
import app.dialogs.AppPreferences as AppPrefs
import app.ui.adapters.ContentAdapter
import premium.AnimationBinding
import premium.NativeAdBinding

class StatusNativeAdHolder(adapter: ContentAdapter, binding: NativeAdBinding) : t1_2(binding.root) {
init {

    val prefs = AppPrefs.get()
    val ad=    NativeAdManager()
    ad.showAd(
        value = "Status",
        activity = adapter.context as Activity,
        linearLayout = binding.rootLayout,
        adsContainer = binding.loadingBinding as FrameLayout,
        admobNativeId = prefs.prefs.getString("setStatusNative", ""),
        view = (binding.container as AnimationBinding).root,
        tintColor = prefs.prefs.getString("setStatusNativeColor", "#000000")!!,
        textColor = prefs.prefs.getString("setStatusNativeTextColor", "#ffffff")!!,
        false
    )


}
}
