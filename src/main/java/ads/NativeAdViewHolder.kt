/*
 * Builds a list row that asks NativeAdManager to show a native ad as soon as the holder is
 * created. It passes the binding's root as the container, its loading view as the ad frame and its
 * container view's root as the placeholder. The ad id and the button and text colours come from
 * shared preferences.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.t1_2
import app.ads.NativeAdManager
import app.dialogs.AppPreferences as AppPrefs
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp
import premium.AnimationBinding
import premium.NativeAdBinding

class NativeAdViewHolder(
    context: SenderAdapter,
    nativeAdBinding: NativeAdBinding,
) : t1_2(nativeAdBinding.rootLayout) {

    init {
        val appPreferences = AppPrefs.getInstance()
        // Each construction makes exactly one showAd call, and the cast of the adapter's context
        // to Activity throws if it is not an Activity.
        NativeAdManager()
            .showAd(
                "Chat",
                context.context as Activity,   /*Activity*/
                nativeAdBinding.rootLayout,   /*ConstraintLayout container*/
                nativeAdBinding.loadingBinding as FrameLayout,   /*FrameLayout adFrame*/
                appPreferences.prefs.getString("setDashboardNative", ""),/*adId*/
                (nativeAdBinding.container as AnimationBinding).root,    /*ConstraintLayout shimmerLayout*/
                appPreferences.prefs.getString("setChatNativeColor", "#000000")!!,/*String buttonColor*/
                appPreferences.prefs.getString("setChatNativeTextColor", "#ffffff")!!,/*String textColor*/
                false,/*boolean adm*/
            )
    }
}
