package ads.appopen

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Window
import app.dialogs.AppPreferences
import analytics.AdStatics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R

/**
 * Loads and shows an app-open ad for the unit id stored under setAppOpen. Nothing is requested for
 * a premium user or for an empty or "0" id.
 */
object AppOpenAdLoader {

    /**
     * True from show until the ad is dismissed or fails to show.
     */
    @JvmField
    var isShowing = false

    /**
     * Shows the loading dialog while the ad is fetched, then the ad (AppOpenControl 1).
     */
    fun showAd(activity: Activity, dialog: Dialog) {
        // Premium users, a blank or "0" unit id, or an ad already on screen stop here, before the
        // dialog appears, so the dialog is never shown without a load behind it.
        if (!canRequest(activity)) return
        try {
            // requestWindowFeature must come before setContentView. The dialog cannot be cancelled
            // while the ad loads.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.interstitial_loading)
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            Log.e("AppOpenAdLoader", "loading dialog: ${e.message}")
        }
        // A dialog that failed to show does not stop the load, and the callbacks check isShowing
        // before dismissing it.
        load(activity, dialog)
    }

    /**
     * Shows an app-open ad with no loading dialog (the splash, as the user leaves it).
     */
    fun show(activity: Activity) {
        if (!canRequest(activity)) return
        load(activity, null)
    }

    private fun canRequest(activity: Activity): Boolean {
        val prefs = AppPreferences.getInstance(activity)
        val adId = prefs.prefs.getString("setAppOpen", "") ?: ""
        return !isShowing && !prefs.getIsAppPurchased() && adId.isNotBlank() && adId != "0"
    }

    private fun load(activity: Activity, dialog: Dialog?) {
        val adId = AppPreferences.getInstance(activity).prefs.getString("setAppOpen", "") ?: ""
        // Cleared on both outcomes of the load.
        AdStatics.adLoading = true
        AppOpenAd.load(activity, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                AdStatics.adLoading = false
                if (dialog != null && dialog.isShowing) dialog.dismiss()
                appOpenAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        AdStatics.logEvent(activity, "app_open_show")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        isShowing = false
                        AdStatics.logEvent(activity, "app_open_close")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isShowing = false
                    }
                })
                // Set before show so that canRequest refuses another request meanwhile. The
                // content callback clears it on dismissal or a failed show.
                isShowing = true
                appOpenAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdStatics.adLoading = false
                if (dialog != null && dialog.isShowing) dialog.dismiss()
                Log.d("AppOpenAdLoader", "onAdFailedToLoad: ${loadAdError.message}")
            }
        })
    }
}
