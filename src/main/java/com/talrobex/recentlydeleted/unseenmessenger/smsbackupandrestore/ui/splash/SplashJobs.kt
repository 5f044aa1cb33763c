package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash

import android.content.Context
import android.util.Log
import app.dialogs.AppPreferences
import app.splash.DialogPriceJob
import app.splash.InitBillingJob
import app.splash.ProgressUpdateJob
import app.splash.WeekOfferJob
import app.splash.WeeklyPriceJob
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// The splash's price jobs: each connects billing and stores one price into the settings.
fun initBilling(fragment: SplashFragment) { InitBillingJob(fragment, null).invoke(null, null) }

fun loadWeeklyPrice(fragment: SplashFragment) { WeeklyPriceJob(fragment, null).invoke(null, null) }

fun loadWeekOffer(fragment: SplashFragment) { WeekOfferJob(fragment, null).invoke(null, null) }

fun loadDialogPrice(fragment: SplashFragment) { DialogPriceJob(fragment, null).invoke(null, null) }

/**
 * The remote settings and their defaults; each is stored under the same key in the settings,
 * with the type of its default. The defaults are the ones the screens read when nothing is stored.
 */
val splashConfigDefaults: Map<String, Any> = mapOf(
    "FirstTimeLang" to true, "AllTimeLang" to false,
    "FirstTimeDisclaimer" to true, "AllTimeDisclaimer" to false,
    "FirstTimePermission" to true, "AllTimePermission" to true,
    "PremiumFirst" to false, "PremiumControl" to false,
    "PremiumBeforeFirst" to 1, "PremiumBeforeAll" to 2, "AppOpenControl" to 2,
    "timeBaseAdTimerValue" to 3, "isSplashAdConfig" to 1, "setSplashBanner" to "",
    "isLangAdConfig" to 1, "isLangBtnConfig" to 5, "isNativeLangLarge" to false,
    "setLocalizationNative" to "", "setLanguageBanner" to "",
    "setLanguageNativeColor" to "#000000", "setLanguageNativeTextColor" to "#ffffff",
    "isDisclaimerBtnConfig" to 3, "isDisclaimerNativeLarge" to false, "setDisclaimerNative" to "",
    "setDisclaimerNativeColor" to "#000000", "setDisclaimerNativeTextColor" to "#ffffff",
    "isPermissionAdConfig" to 1, "permissionBtnConfig" to 0, "PermissionNativeLarge" to false,
    "setPermissionNative" to "", "setPermissionBanner" to "",
    "setPermissionNativeColor" to "#000000", "setPermissionNativeTextColor" to "#ffffff",
    "setCounterInt" to "", "setAdCounter" to 1, "setIsFirstClickAd" to false, "reward_ad" to "",
    "setAppOpen" to "", "RatingDialog" to 1, "InAppUpdate" to 0, "premiumCounter" to 0,
    "dash_ad_condition" to 0, "isNewDashAdConfig" to 1, "setAppConfig" to 5, "setNewDashBanner" to "",
    "setNewDashNative" to "", "setNewDashNativeColor" to "#000000", "setNewDashNativeTextColor" to "#ffffff",
    "NewDashNativeLarge" to false, "isNewDashRefreshConfig" to 3, "setDashboardNative" to "",
    "isChatAdConfig" to 3, "setChatNative" to "", "setChatNativeColor" to "#000000",
    "setChatNativeTextColor" to "#ffffff", "setChatRefresh" to 3, "isChatRefreshConfig" to 3, "setChatBackPop" to true,
    "setStatusNative" to "", "setStatusNativeColor" to "#000000", "setStatusNativeTextColor" to "#ffffff",
    "setStatusRefresh" to 3, "setGalleryNative" to "", "setGalleryNativeColor" to "#000000",
    "setGalleryNativeTextColor" to "#ffffff", "isMediaAdConfig" to 2, "setMediaBanner" to "",
    "setDashBannerTopBottom" to false, "setMediaNative" to "", "setMediaNativeColor" to "#000000",
    "setMediaNativeTextColor" to "#ffffff", "setMediaRefresh" to 3,
    "splashPremiumType" to 0, "headerPremiumType" to 0, "BtnAnimateControl" to false,
    "setCrossTimeAll" to 3000L, "setCrossTimeSplash" to 3000L, "setRightCrossAll" to false,
    "setRightCrossSplash" to false, "PopupCrossDelay" to 3000L, "PopupBack" to true,
)

/** Copies every remote setting into the settings file, typed like its default. */
fun storeRemoteConfig(context: Context) {
    val remote = FirebaseRemoteConfig.getInstance()
    val editor = AppPreferences.getInstance(context).prefs.edit()
    // The type of the default picks the setter. A screen that reads a key with any other type gets
    // a ClassCastException from SharedPreferences.
    for ((key, default) in splashConfigDefaults) {
        // Remote config has no int getter, so Int keys are read as Long and narrowed. A remote
        // value outside Int range wraps.
        when (default) {
            is Boolean -> editor.putBoolean(key, remote.getBoolean(key))
            is Int -> editor.putInt(key, remote.getLong(key).toInt())
            is Long -> editor.putLong(key, remote.getLong(key))
            else -> editor.putString(key, remote.getString(key))
        }
    }
    // apply writes to disk in the background, but reads in this process see the new values at
    // once.
    editor.apply()
}

/**
 * Serves the defaults through remote config, stores the settings, sets the ad timer, then moves
 * the splash progress one step at a time to 100; ProgressUpdateJob shows the messages at 30, 50
 * and 70 and leaves the splash at 100. A loaded splash interstitial moves progress on to 96.
 */
suspend fun fetchSplashConfig(fragment: SplashFragment) {
    val remote = FirebaseRemoteConfig.getInstance()
    // Waits until the defaults are in place, so a key the server lacks is stored with its default.
    suspendCancellableCoroutine<Unit> { cont ->
        remote.setDefaultsAsync(splashConfigDefaults).addOnCompleteListener {
            if (cont.isActive) cont.resume(Unit)
        }
    }
    // Stored before the timer is set, since the timer interval is taken from these settings.
    storeRemoteConfig(fragment.activity)
    SplashFragment.updateTimerInterval()
    Log.d("remote", "fetchSplashConfig: stored")
    // Progress changes on the main thread, where the splash views are.
    withContext(Dispatchers.Main) {
        // Stops early once the fragment is detached. Each step waits 40 ms, so going from 0 to 100
        // takes about 4 seconds.
        while (fragment.progress < 100 && fragment.isAdded) {
            delay(40)
            fragment.progress++
            ProgressUpdateJob(fragment, null).invoke(this, null)
        }
    }
}
