/*
 * A RecyclerView row holding a native ad: as soon as the holder is built, it hands the bound
 * views, plus an ad id and colors read from preferences, to NativeAdManager under the "Gallery"
 * tag.
 */
package app.gallery

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp
import gallery.GalleryAdapter
import app.ads.NativeAdManager
import app.dialogs.AppPreferences as AppPrefs
import premium.AnimationBinding
import premium.NativeAdBinding

class GalleryNativeAdHolder(
    adapter: GalleryAdapter,
    binding: NativeAdBinding
) : RecyclerView.ViewHolder(binding.root)
{
    init {
        val prefs  = MyApp.prefs
        val prefs2 = AppPrefs.getInstance()
        // Runs once per holder at construction, not on each bind. The adapter's context must be an
        // Activity or the cast throws. Missing preference keys fall back to "", "#000000" and
        // "#ffffff".
        NativeAdManager().showAd(
            "Gallery", adapter.context as Activity, binding.rootLayout,binding.loadingBinding as FrameLayout,
            prefs2.prefs.getString("setGalleryNative",""),
            (binding.container as AnimationBinding).root,
            prefs2.prefs.getString("setGalleryNativeColor","#000000")!!,
            prefs2.prefs.getString("setGalleryNativeTextColor","#ffffff")!!,
            false,
        )
    }
}
