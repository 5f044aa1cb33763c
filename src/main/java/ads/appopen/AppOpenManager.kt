/*
 * Shows an app-open ad, an interstitial or a premium screen each time the whole app returns to the
 * foreground, unless premium, ad-state flags or the current screen rule it out. Activity lifecycle
 * callbacks keep track of the foreground activity. A process-level ON_START then checks the gates
 * and the network, creates a loading dialog on that activity and branches on the stored
 * "AppOpenControl" value. showInterstitial uses the dialog that onStart creates, so onStart must
 * run first. Destroying any activity dismisses the dialog and clears the tracked activity.
 */
package ads.appopen

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import tasks.AdDelayTask

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.PremiumActivity
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.VideoStatusActivity
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ViewVideoActivity
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity.MediaViewActivity
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp

import app.dialogs.AppPreferences
import config.AdConfig
import analytics.AdStatics

class AppOpenManager (application: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        @JvmField
        var adsEnabled: Boolean = true
        var adShown : Boolean = false
    }

    /**
     * Set on every start and resume, so it holds the activity that most recently started or
     * resumed; cleared when any activity is destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * Replaced by a new Dialog on each passing onStart and shared with showInterstitial and
     * AppOpenAdLoader.
     */
    var loadingDialog: Dialog? = null

    /**
     * Registering here means every constructed instance receives both per-activity callbacks and
     * process-wide foreground events.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Shows a blocking loading dialog, then schedules AdDelayTask one second later; the
     * interstitial is skipped for premium users, while the premium fragment is visible and on the
     * video and media viewer screens.
     */
    fun showInterstitial() {
        if (adsEnabled && !MyApp.instance.isPremium() && !PremiumFragment.premiumVisible && currentActivity !is VideoStatusActivity && currentActivity !is ViewVideoActivity && currentActivity !is MediaViewActivity) {
            // Ads must still be enabled and an interstitial unit id must be stored (Context has
            // its own getUserId, an int)
            if (adsEnabled && MyApp.prefs.counterInt != "") {
                // requestWindowFeature must be called before setContentView, otherwise Android
                // throws when the feature is requested.
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog!!.setContentView(R.layout.interstitial_loading)
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
                // The no-argument Handler binds to the calling thread's Looper; here that is the
                // main thread the lifecycle callbacks run on.
                Handler().postDelayed(AdDelayTask(this, 22), 1000)

            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Dismissing the dialog here keeps its window from staying attached to an activity that is
     * being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Log.d("AppOpenManager", "onActivityDestroyed ")
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    /**
     * ProcessLifecycleOwner sends ON_START once when the app as a whole moves to the foreground,
     * not once for every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            Log.d(
                "AppOpenManager",
                "isPremiumFrag " + MyApp.instance.isPremium() + AdConfig.isAdDisabled + PremiumFragment.premiumVisible + "false" + SplashFragment.isActive + (currentActivity is VideoStatusActivity) + (currentActivity is ViewVideoActivity) + (currentActivity is MediaViewActivity)
            )
            // Every gate must pass, including that no ad is currently showing or loading, so a
            // return from a full-screen ad does not trigger another one.
            if (!MyApp.instance.isPremium() && !AdConfig.isAdDisabled && !PremiumFragment.premiumVisible && !SplashFragment.isActive && !AdConfig.isAdShowing && !AdStatics.adLoading && currentActivity !is VideoStatusActivity && currentActivity !is ViewVideoActivity && currentActivity !is MediaViewActivity && currentActivity !is PremiumActivity) {
                // If no activity has been tracked yet, the !! throws, and the outer catch only
                // logs the failure.
                val systemService =
                    currentActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Without a network nothing is shown, but the control value is still logged
                run adCheck@{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Use NetworkCapabilities for API level 29 and higher
                        val networkCapabilities =
                            systemService.getNetworkCapabilities(systemService.activeNetwork)
                        // A network counts only if it uses Wi-Fi, cellular or Ethernet transport;
                        // null capabilities mean there is no active network.
                        if (networkCapabilities == null || !(networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                        ) {
                            Log.d("AppOpenManager", "No network connection available.")
                            return@adCheck
                        }
                    } else {
                        // Deprecated method for API level below 29
                        val networkInfo = systemService.activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected) {
                            Log.d("AppOpenManager", "No network connection available.")
                            return@adCheck
                        }
                    }


                    // Built on the current activity so the dialog can be shown over it; the
                    // previous dialog reference is dropped.
                    loadingDialog = Dialog(currentActivity!!)


                    // Decide what to show based on the control value
                    val control = MyApp.instance.prefs.getInt("AppOpenControl", 2)

                    // Values 0 to 3 are handled; when nothing is stored, the default of 2 selects
                    // the time-gated interstitial.
                    when (control) {
                        1 -> {
                            try {
                                // Only these two exception types are caught here; any other
                                // exception reaches the outer catch at the end of onStart.
                                AppOpenAdLoader.showAd(currentActivity!!, loadingDialog!!)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("AppOpenManager", "ActivityNotFoundException: ${e.message}", e)
                            } catch (e: NullPointerException) {
                                Log.e(
                                    "AppOpenManager",
                                    "NullPointerException: Possible missing configuration for AppOpenAd",
                                    e
                                )
                            }
                        }

                        2 -> {
                            val currentTime = SystemClock.elapsedRealtime()
                            // Both values must come from elapsedRealtime, which keeps counting
                            // during deep sleep. Example: lastAdTime 5000 and now 20000 give
                            // 15000, which is at least the default 10000, so the interstitial is
                            // attempted; at now 12000 the gap is 7000 and nothing is shown.
                            val currentRES = currentTime - AdConfig.lastAdTime
                            if (currentRES >= AppPreferences.getInstance(currentActivity!!).prefs.getInt("timeBaseAdTimer", 10000)) {
                                try {
                                    showInterstitial()
                                } catch (e: Exception) {
                                    Log.e(
                                        "AppOpenManager",
                                        "Error while showing interstitial ad: ${e.message}",
                                        e
                                    )
                                }
                            }
                        }

                        // A stored 0 switches app-open ads off without touching the other gates.
                        0 -> {
                            Log.d("AppOpenManager", "Cannot show ad. Control value: 0")
                        }

                        3 -> {

                            if (!AdConfig.isAdDisabled) {
                                try {
                                    // Starting from an activity context means no new-task flag is
                                    // needed.
                                    var intent = Intent(currentActivity!!, PremiumActivity::class.java)
                                    currentActivity!!.startActivity(intent)
                                } catch (e: Exception) {
                                    Log.e(
                                        "AppOpenManager",
                                        "Error launching PremiumActivity: ${e.message}",
                                        e
                                    )
                                }
                            }
                        }

                        else -> {
                            // Handle unknown control values
                            Log.d(
                                "AppOpenManager",
                                "Unhandled control value: ${
                                    MyApp.instance.prefs.getInt(
                                        "AppOpenControl",
                                        2
                                    )
                                }"
                            )
                        }
                    }
                }
                // Runs after the labeled block, whether or not the network check returned early.
                Log.d(
                    "AppOpenManager",
                    "onStart - Control value: ${MyApp.instance.prefs.getInt("AppOpenControl", 2)}"
                )
            } else {
                Log.d("AppOpenManager", "Cannot show ad due to app state or activity exclusions.")
            }
        } catch (e: Exception) {
            // Catches anything thrown in onStart so that a lifecycle callback never crashes the
            // app.
            Log.e("AppOpenManager", "Unexpected error in onStart(): ${e.message}", e)
        }
    }

}
