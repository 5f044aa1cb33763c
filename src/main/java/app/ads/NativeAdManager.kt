/*
 * Loads Google Mobile Ads native ads and binds them into inflated NativeAdView layouts for several
 * app screens. showAd is the entry point: it checks whether ads may be shown, picks the cached ad
 * and layout for a screen key, and calls loadNativeAd. loadNativeAd either requests a new ad
 * through requestAd, whose result reaches NativeAdListener, or binds the cached ad itself; both
 * paths end in populateAdView. The companion object holds per-screen cached ads and refresh
 * counters shared by every instance, so refresh limits are counted across all callers in the
 * process.
 */
package app.ads

import utils.ActivityUtils
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import app.dialogs.AppPreferences as AppPrefs
import callbacks.NativeAdLoadedCallback
import app.ads.NativeAdListener2 as NativeAdStatusListener
import app.ads.VideoLifecycleListener as NativeAdVideoCallbacks

class NativeAdManager {
    companion object {
        var splashAd: NativeAd? = null
        var localizationAd: NativeAd? = null
        var onBoardAd: NativeAd? = null
        var newDashAd: NativeAd? = null
        var permissionAd: NativeAd? = null
        var htuAd: NativeAd? = null
        var messageAd: NativeAd? = null
        var disclaimerAd: NativeAd? = null
        var chatAd: NativeAd? = null
        var statusAd: NativeAd? = null
        var mediaAd: NativeAd? = null
        var galleryAd: NativeAd? = null
        /**
         * Each counter records how many fresh requests a screen key made while a cached ad
         * existed; loadNativeAd compares it with a stored limit, and nothing in this class resets
         * it.
         */
        var mediaRefreshCount = 0
        var statusRefreshCount = 0
        var chatRefreshCount = 0
        var messageRefreshCount = 0
        var newDashRefreshCount = 0
    }

    /**
     * Assigns the asset views by fixed ids, fills or hides each one depending on whether the ad
     * supplies that asset, then applies colours. Everything in the try stops at the first
     * exception, which is only printed, so a layout lacking an id or a malformed colour string
     * leaves the view partly filled.
     */
    fun populateAdView(
        ad: NativeAd,
        view: NativeAdView,
        mediaVisible: Boolean,
        tintColor: String,
        textColor: String
    ) {
        try {
            // Casting a missing ad_media view to MediaView throws, which skips every later step
            // inside the try.
            view.mediaView = view.findViewById<View>(R.id.ad_media) as MediaView
            view.headlineView = view.findViewById<View>(R.id.ad_headline)
            view.bodyView = view.findViewById<View>(R.id.ad_body)
            view.callToActionView = view.findViewById<View>(R.id.ad_call_to_action)
            view.iconView = view.findViewById<View>(R.id.ad_app_icon)
            view.priceView = view.findViewById<View>(R.id.ad_price)
            view.starRatingView = view.findViewById<View>(R.id.ad_stars)
            view.storeView = view.findViewById<View>(R.id.ad_store)
            view.advertiserView = view.findViewById<View>(R.id.ad_advertiser)
            (view.headlineView as AppCompatTextView).text = ad.headline

            ad.mediaContent?.let { mediaContent ->
                view.mediaView?.setMediaContent(mediaContent)
            }
            // Optional assets share one pattern: a null value hides the view, otherwise the view
            // is shown and given its text, drawable or rating.
            if (ad.body == null) {
                view.bodyView?.visibility = View.GONE
            } else {
                view.bodyView?.visibility = View.VISIBLE
                (view.bodyView as AppCompatTextView).text = ad.body
            }
            if (ad.callToAction == null) {
                view.callToActionView?.visibility = View.GONE
            } else {
                view.callToActionView?.visibility = View.VISIBLE
                (view.callToActionView as Button).text = ad.callToAction
            }
            if (ad.icon == null) {
                view.iconView?.visibility = View.GONE
            } else {
                (view.iconView as AppCompatImageView).setImageDrawable(ad.icon?.drawable)
                view.iconView?.visibility = View.VISIBLE
            }
            if (ad.price == null) {
                view.priceView?.visibility = View.GONE
            } else {
                view.priceView?.visibility = View.VISIBLE
                (view.priceView as AppCompatTextView).text = ad.price
            }
            if (ad.store == null) {
                view.storeView?.visibility = View.GONE
            } else {
                view.storeView?.visibility = View.VISIBLE
                (view.storeView as AppCompatTextView).text = ad.store
            }
            if (ad.starRating == null) {
                view.starRatingView?.visibility = View.GONE
            } else {
                // The SDK gives the rating as a Double, and RatingBar takes a Float.
                ad.starRating?.toDouble()?.let { rating ->
                    (view.starRatingView as RatingBar).rating = rating.toFloat()
                }
                view.starRatingView?.visibility = View.VISIBLE
            }

            if (ad.advertiser == null) {
                view.advertiserView?.visibility = View.GONE
            } else {
                (view.advertiserView as AppCompatTextView).text = ad.advertiser
                view.advertiserView?.visibility = View.VISIBLE
            }
            // Called after all asset views are assigned and filled, so the NativeAdView registers
            // them with this ad.
            view.setNativeAd(ad)
            val vc: VideoController? = ad.mediaContent?.videoController
            // Lifecycle callbacks are attached only when the media holds video; image-only ads
            // skip this.
            if (vc != null && vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = NativeAdVideoCallbacks()
            }
            val adText = view.findViewById<AppCompatTextView>(R.id.ad_text)
            // Color.parseColor throws IllegalArgumentException for an unparseable string, which
            // lands in the catch below.
            adText?.setTextColor(Color.parseColor(textColor))
            val tintColorState = ColorStateList.valueOf(Color.parseColor(tintColor))
            val btnCTA = view.findViewById<AppCompatButton>(R.id.ad_call_to_action)
            // The same tint goes to the ad_text badge background and the call-to-action
            // background.
            adText?.backgroundTintList = tintColorState
            view.callToActionView?.backgroundTintList = tintColorState
            btnCTA?.setTextColor(Color.parseColor(textColor))
            // Headline, body, media, price, store, rating and advertiser views are made
            // non-clickable, while the icon and call-to-action views keep their own setting.
            view.mediaView?.isClickable = false
            view.mediaView?.isClickable = false
            view.advertiserView?.isClickable = false
            view.storeView?.isClickable = false
            view.starRatingView?.isClickable = false
            view.priceView?.isClickable = false
            view.bodyView?.isClickable = false
            view.headlineView?.isClickable = false
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sits outside the try, so mediaVisible is applied even when population failed part-way.
        view.mediaView?.visibility = if (mediaVisible) View.VISIBLE else View.GONE
    }


    /**
     * Chooses between requesting a new ad and binding the cached one. With no cached ad it always
     * requests. With one, it requests again only while the screen key's refresh count is below its
     * stored limit.
     */
    fun loadNativeAd(
        activity: Activity,
        view: ConstraintLayout,
        admobNativeId: String,
        adsContainer: FrameLayout,
        linearLayout: ConstraintLayout,
        nativeAd: NativeAd?,
        layoutRes: Int,
        mediaVisible: Boolean,
        tintColor: String,
        textColor: String,
        value: String,
        onLoaded: (NativeAd) -> Unit
    ) {
        if (nativeAd == null) {
            Log.d("NativeAds", "loadNativeAd - Ad is null")
            val adLoaderBuilder = AdLoader.Builder(activity, admobNativeId)
                .forNativeAd(
                    NativeAdListener(
                        linearLayout, onLoaded, activity,
                        layoutRes, this, mediaVisible, tintColor, textColor, adsContainer, 0
                    )
                )
            // requestAd declares view before linearLayout, so this linearLayout lands in its view
            // parameter and this view in its linearLayout parameter.
            requestAd(adLoaderBuilder, linearLayout, view, adsContainer, value)
        } else {
            Log.d("NativeAds", "nativeAd not null $value")
            // Request a fresh ad until the screen's refresh limit is reached, otherwise reuse the cached one
            val shouldRefresh = when (value) {
                "Status" -> AppPrefs.getInstance().prefs.getInt(
                    "setStatusRefresh",
                    3
                ) > statusRefreshCount

                "Media" -> AppPrefs.getInstance().prefs.getInt(
                    "setMediaRefresh",
                    3
                ) > mediaRefreshCount

                "Message" -> AppPrefs.getInstance().prefs.getInt(
                    "isChatRefreshConfig",
                    3
                ) > messageRefreshCount

                "Chat" -> AppPrefs.getInstance().prefs.getInt(
                    "setChatRefresh",
                    3
                ) > chatRefreshCount

                "newDash" -> AppPrefs.getInstance().prefs.getInt(
                    "isNewDashRefreshConfig",
                    3
                ) > newDashRefreshCount

                else -> false
            }
            // For "Status" with no stored setStatusRefresh, the limit is 3. Counts 0, 1 and 2
            // pass, and each pass increments the count, so the fourth call sees 3 > 3 as false and
            // reuses the cached ad. Keys outside the five listed, such as "Splash", always reuse.
            // "Message" reads the isChatRefreshConfig key while "Chat" reads setChatRefresh.
            if (shouldRefresh) {
                Log.d("NativeAds", "Refreshing ad for $value")
                // The counter rises when the request is sent, not when an ad arrives, so failed
                // loads still use up the limit.
                when (value) {
                    "Status" -> statusRefreshCount++
                    "Media" -> mediaRefreshCount++
                    "Message" -> messageRefreshCount++
                    "Chat" -> chatRefreshCount++
                    "newDash" -> newDashRefreshCount++
                }

                // Variant 1 marks this as a refresh load for NativeAdListener.
                val adLoaderBuilder = AdLoader.Builder(activity, admobNativeId)
                    .forNativeAd(
                        NativeAdListener(
                            linearLayout, onLoaded, activity,
                            layoutRes, this, mediaVisible, tintColor, textColor, adsContainer, 1
                        )
                    )
                requestAd(adLoaderBuilder, linearLayout, view, adsContainer, value)
            } else {
                Log.d("NativeAds", "Reusing current ad for $value")
                // The reuse path fills a newly inflated view with the cached ad. Unlike the load
                // path, it makes adsContainer visible itself and does not invoke onLoaded.
                val inflatedAdView =
                    activity.layoutInflater.inflate(layoutRes, null) as NativeAdView
                populateAdView(nativeAd, inflatedAdView, mediaVisible, tintColor, textColor)
                adsContainer.removeAllViews()
                adsContainer.addView(inflatedAdView)
                adsContainer.visibility = View.VISIBLE

            }
        }
    }




    /**
     * Applies shared options to the builder and starts one load. Video ads start muted, the
     * AdChoices icon sits top right, and a new default AdRequest is built on every call, so each
     * call issues a separate ad request.
     */
    fun requestAd(
        adLoaderBuilder: AdLoader.Builder,
        view: ConstraintLayout,
        linearLayout: ConstraintLayout,
        adsContainer: FrameLayout,
        value: String
    ) {
        Log.d("NativeAds", "onLoadAd: $value")
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()
        adLoaderBuilder.withNativeAdOptions(adOptions)
        // Load status goes to NativeAdStatusListener with both layouts and the container. The ad
        // itself reaches whichever listener the caller registered on the builder through
        // forNativeAd.
        val adListener = NativeAdStatusListener(view, linearLayout, adsContainer)
        val adLoader = adLoaderBuilder.withAdListener(adListener).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Entry point for each screen key. It goes ahead only when ads may be shown, the user is not
     * ad-free and an id is given. In that case it makes the container and view visible and
     * delegates; otherwise it hides linearLayout. Any exception is printed and swallowed.
     */
    fun showAd(
        value: String,
        activity: Activity,
        linearLayout: ConstraintLayout,
        adsContainer: FrameLayout,
        admobNativeId: String?,
        view: ConstraintLayout,
        tintColor: String,
        textColor: String,
        mediaVisible: Boolean
    ) {
        try {
            if (ActivityUtils.canShowAds(activity) && !AppPrefs.getInstance().isAdFree() && !admobNativeId.isNullOrBlank()) {
                adsContainer.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                // Rebuilt on every call, so each entry holds the current value of its companion
                // field. Chat, Status, Gallery and Media use item layouts, while the other keys
                // share the small banner layout.
                val adConfigs: HashMap<String, Pair<NativeAd?, Int>> = hashMapOf(
                    "Splash" to Pair(splashAd, R.layout.admob_nav_layout_small_banner),
                    "OnBoard" to Pair(onBoardAd, R.layout.admob_nav_layout_small_banner),
                    "newDash" to Pair(newDashAd, R.layout.admob_nav_layout_small_banner),
                    "Localization" to Pair(localizationAd, R.layout.admob_nav_layout_small_banner),
                    "Permission" to Pair(permissionAd, R.layout.admob_nav_layout_small_banner),
                    "Htu" to Pair(htuAd, R.layout.admob_nav_layout_small_banner),
                    "Message" to Pair(messageAd, R.layout.admob_nav_layout_small_banner),
                    "Disclaimer" to Pair(disclaimerAd, R.layout.admob_nav_layout_small_banner),
                    "Chat" to Pair(chatAd, R.layout.ad_sender_item),
                    "Status" to Pair(statusAd, R.layout.ad_media_item),
                    "Gallery" to Pair(galleryAd, R.layout.ad_media_item),
                    "Media" to Pair(mediaAd, R.layout.ad_media_item)
                )
                // A key missing from the map does nothing further, yet the container and view stay
                // visible from the lines above. Because this call and loadNativeAd's call to
                // requestAd both swap the two layouts, requestAd receives showAd's view and
                // linearLayout under the same names, while NativeAdListener hides showAd's view.
                adConfigs[value]?.let { (nativeAd, layoutRes) ->
                    loadNativeAd(
                        activity,
                        linearLayout,
                        admobNativeId,
                        adsContainer,
                        view,
                        nativeAd,
                        layoutRes,
                        mediaVisible,
                        tintColor,
                        textColor,
                        value,
                        NativeAdLoadedCallback(value, 1)
                    )
                }
            } else {
                linearLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
