/*
 * Takes a freshly loaded native ad, hides a placeholder layout, passes the ad to a caller
 * callback, then inflates an ad layout, fills it through NativeAdManager.populateAdView and puts
 * it into a container as its only child. NativeAdManager.loadNativeAd creates it with variant 0
 * for a first load and 1 for a refresh, and both branches run the same steps.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdListener(
    val view: ConstraintLayout,
    val onLoaded: (NativeAd) -> Unit,
    val activity: Activity,
    val layoutRes: Int,
    val manager: NativeAdManager,
    val mediaVisible: Boolean,
    val tintColor: String,
    val textColor: String,
    val container: FrameLayout,
    val variant: Int
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        when (variant) {
            0 -> {
                view.visibility = View.GONE
                // The callback gets the ad before any view work, so it has already run if
                // inflation or population fails afterwards.
                onLoaded.invoke(ad)
                val inflated =
                    activity.layoutInflater.inflate(layoutRes, null) as NativeAdView
                with(manager) {
                    populateAdView(
                        ad,
                        inflated,
                        mediaVisible,
                        tintColor,
                        textColor
                    )
                }
                // Clearing first keeps a refresh from stacking a second ad view next to the
                // earlier one.
                container.removeAllViews()
                container.addView(inflated)
            }

            else -> {
                view.visibility = View.GONE
                onLoaded.invoke(ad)
                val inflated =
                    activity.layoutInflater.inflate(layoutRes, null) as NativeAdView
                with(manager) {
                    populateAdView(
                        ad,
                        inflated,
                        mediaVisible,
                        tintColor,
                        textColor
                    )
                }
                container.removeAllViews()
                container.addView(inflated)

            }
        }
    }
}
