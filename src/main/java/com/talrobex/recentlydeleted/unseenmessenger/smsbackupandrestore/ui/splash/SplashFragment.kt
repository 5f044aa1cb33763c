/*
 * Runs the splash screen: it applies the saved language, starts billing and price loading, and
 * then either requests ad consent or, for purchased users, loads the splash interstitial and
 * remote config straight away. Results come back through listener objects that receive this
 * fragment, and through the ad callbacks onAdShow and onAdClosed. Most paths end in
 * navigateToHome, which navigates only while the splash destination is current and the fragment is
 * visible, so repeated calls are harmless. binding lives only between onCreateView and
 * onDestroyView, which is why every later use goes through safe calls.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash

import app.heartbeat.AppPrefs as AppOpenAdShowManager
import app.ads.AdEventListener
import app.ads.BannerManager
import app.ads.SplashHost
import app.ads.SplashInterstitialListener
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import ads.appopen.AppOpenAdLoader
import backpress.SplashBackCallback
import app.splash.AdInitListener
import app.splash.ConsentUpdateListener
import app.billing.PurchaseCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import databinding.SplashBinding as ActivitySplashBinding
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp
import config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import app.dialogs.AppPreferences
import remoteconfig.RemoteConfigFetchListener
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SplashFragment : Fragment(), AdEventListener, SplashHost, PurchaseCallback {

    /**
     * Assigned only in the not-purchased branch of onViewCreated; reading it for a purchased user
     * throws UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Assigned in loadInterstitialAd; any access before that throws.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    val viewModel: AppViewModel by activityViewModels()
    /**
     * Filled from a string resource in onViewCreated and shown as actionText in
     * loadInterstitialAd.
     */
    private var adNotice: String? = null
    @JvmField var binding: ActivitySplashBinding? = null
    /**
     * Makes the body of loadInterstitialAd run at most once per fragment instance, because
     * getAndSet returns the old value and nothing here resets it.
     */
    private val isInterstitialLoading = AtomicBoolean(false)
    /**
     * onResume checks this value; only 100 has any effect there.
     */
    @JvmField var progress = 0
    /**
     * The JvmName keeps this property's getter from clashing with Fragment.getActivity() on the
     * JVM.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity

    override fun onPurchaseCompleted() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isActive lives in the companion object, so it is shared by all instances; onDestroyView
        // sets it back to false.
        isActive = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val context = activity
        val prefs = AppPreferences.getInstance(context)
        // Falls back to "en" when no language has been saved.
        val languageCode = prefs.prefs.getString("languageName", "en")
        val locale = languageCode?.let { Locale(it) }

        if (locale != null) {
            Locale.setDefault(locale)
            val config = context.resources.configuration
            // The copy lets the locale change without mutating the live configuration object.
            val newConfig = Configuration(config)
            newConfig.setLocale(locale)
            androidx.datastore.preferences.protobuf.i_2.w(context, context.resources, newConfig)
        }
        // The binding is kept in a field so later callbacks can reach the views until
        // onDestroyView clears it.
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adNotice = activity.getString(R.string.contains_ad)
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, SplashBackCallback(true)
        )

        // These four coroutines run independently on the fragment's lifecycleScope, with no
        // ordering between them.
        lifecycleScope.launch { initBilling(this@SplashFragment) }
        lifecycleScope.launch { loadWeeklyPrice(this@SplashFragment) }
        lifecycleScope.launch { loadWeekOffer(this@SplashFragment) }
        lifecycleScope.launch { loadDialogPrice(this@SplashFragment) }

        // Users who have not purchased go through consent first; purchased users skip it, have the
        // ad notice hidden and load the interstitial immediately.
        if (!MyApp.getPrefs().isAppPurchased) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build()

            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // Two separate ConsentUpdateListener instances serve as the success and failure
            // listeners.
            consentInformation.requestConsentInfoUpdate(
                activity, params, ConsentUpdateListener(this), ConsentUpdateListener(this)
            )
        } else {
            binding?.actionText?.visibility = View.INVISIBLE
            loadInterstitialAd()
        }

        // Only true triggers navigation; false or null is ignored. onAdShow sets this flag.
        viewModel.isSplashNavigation().observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                navigateToHome()
            }
        }
    }

    /**
     * For example, a first-time user with PremiumBeforeFirst unset (default 1) sees the splash ad.
     * A returning user with PremiumBeforeAll unset (default 2) goes straight home.
     */
    fun chooseNextScreen() {
        if (MyApp.getPrefs().isAppPurchased) {
            navigateToHome()
            return
        }

        val prefs = MyApp.getPrefs()
        if (prefs.firstTimeUser) {
            if (prefs.prefs.getInt("PremiumBeforeFirst", 1) == 2) {
                navigateToHome()
            } else {
                showSplashAd()
            }
        } else {
            if (prefs.prefs.getInt("PremiumBeforeAll", 2) == 2) {
                navigateToHome()
            } else {
                showSplashAd()
            }
        }
    }

    fun showSplashAd() {
        // Offline users skip the ad. Otherwise the handler passed in ends in navigateToHome.
        if (!isNetworkAvailable()) {
            navigateToHome()
        } else {
            AppOpenAdShowManager().showAd(
                activity, this, MyApp.getPrefs().counterInt, "Splash", navigationHandler
            )
        }
    }

    override fun onPurchaseCancelled() {

    }


    fun navigateToHome() {
        // With the default of 2 no app-open ad is shown; only a stored 1 shows one before
        // navigating.
        if (MyApp.getPrefs().prefs.getInt("AppOpenControl", 2) == 1) {
            AppOpenAdLoader.show(activity)
        }
        try {

            // view is null after onDestroyView, so late callbacks do nothing. A missing
            // NavController throws and is caught below.
            val navController = view?.findNavController()
            if (navController != null) {
                // After the first navigation the current destination changes, so later calls from
                // onResume, onAdClosed, the observer or the continue button are ignored.
                if (navController.currentDestination?.id == R.id.splashFragment && isVisible) {
                    NavigationHelper.navigateTo(
                        navController,
                        navController.currentDestination?.id,
                        MyApp.getPrefs()
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdShow() {
        // Sets the view model flag instead of navigating directly; the observer in onViewCreated
        // then calls navigateToHome.
        viewModel.onSplashNavigation(true)
    }

    override fun onAdClosed() {
        navigateToHome()
    }

    fun loadSplashBanner() {
        // Only configs 2 and 3 show a banner; the default of 1 shows none. The same value is
        // passed on to showBanner.
        val adConfig = MyApp.getPrefs().prefs.getInt("isSplashAdConfig", 1)
        if (adConfig == 2 || adConfig == 3) {
            binding?.let { view ->
                BannerManager().showBanner(
                    activity,
                    view.bannerAd,
                    MyApp.getPrefs().prefs.getString("setSplashBanner", ""),
                    view.bannerLoading.root,
                    MyApp.getPrefs().prefs.getInt("isSplashAdConfig", 1),
                    "Splash",
                    false
                )
            }
        }
    }

    fun loadInterstitialAd() {
        if (isInterstitialLoading.getAndSet(true)) return
        try {
            // Failures are caught so that ad and config loading still continue.
            FirebaseApp.initializeApp(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            MobileAds.initialize(activity, AdInitListener())
        } catch (e: Exception) {
            Log.d("remote", "onCreate: ${e.message}")
        }
        val adId = activity.getString(R.string.splash_int)
        AdConfig.loadAttempt = 0
        try {
            if (!AppPreferences.getInstance(activity).isAppPurchased) {
                Log.d("InterstitialAdClass", "loadInterstitialAdmob: ID $adId")
                when {
                    // An empty ad id, or "0", means no request is made.
                    adId.isEmpty() || adId == "0" -> {
                        Log.d("InterstitialAdClass", "loadInterstitialAdmob: isEmpty")
                    }

                    // An interstitial already held in AdConfig is reused rather than requested
                    // again.
                    AdConfig.interstitialAd != null -> {
                        Log.d("InterstitialAdClass", "loadInterstitialAdmob: return")
                    }

                    else -> {
                        analytics.AdStatics.logEvent(activity, "splash_int_call")
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        // The load result goes to SplashInterstitialListener, which gets this
                        // fragment.
                        InterstitialAd.load(
                            activity, adId, adRequest, SplashInterstitialListener(activity, this)
                        )
                    }
                }
            } else {
                Log.d("InterstitialAdClass", "App Purchased")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val chatBackPrefs = MyApp.getPrefs()
        // Each counter goes up by one per run, for example ChatBack 0 becomes 1. Because of the
        // guard, this happens at most once per fragment instance.
        val chatBack = chatBackPrefs.prefs.getInt("ChatBack", 0) + 1
        chatBackPrefs.prefs.edit().putInt("ChatBack", chatBack).apply()
        val dashboardPrefs = MyApp.getPrefs()
        val dashboardPopup = dashboardPrefs.prefs.getInt("DashboardPopup", 0) + 1
        dashboardPrefs.prefs.edit().putInt("DashboardPopup", dashboardPopup).apply()
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a one-second minimum interval nearly every launch fetches fresh values; a fetch can
        // take up to 60 seconds.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1L)
            .setFetchTimeoutInSeconds(60L).build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(settings)
        // The listener is called on completion whether the fetch succeeds or fails.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(this))

        binding?.progressBar?.visibility = View.VISIBLE
        // Runs on the IO dispatcher, alongside the remote config fetch.
        lifecycleScope.launch(Dispatchers.IO) { fetchSplashConfig(this@SplashFragment) }

        binding?.actionText?.text = adNotice
        binding?.continueBtn?.setOnClickListener { navigateToHome() }
        // The Splash event is logged only when a network is available.
        if (isNetworkAvailable()) analytics.AdStatics.logEvent(activity, "Splash")
    }

    /**
     * Ignores the Boolean it receives and always tries to navigate.
     */
    private val navigationHandler: (Boolean) -> Unit = { navigateToHome() }

    // Cellular, Wi-Fi or Ethernet on API 29+, otherwise the active network's connected state.
    private fun isNetworkAvailable(): Boolean {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null result, as with no active network, counts as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        // Before API 29, falls back to the active network's connected state.
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onDestroyView() {
        isActive = false
        // collapsibleBanner is a static field on BannerManager, so it is destroyed and cleared
        // here to drop the shared reference.
        binding?.bannerAd?.let { container ->
            if (MyApp.getPrefs().prefs.getInt("isSplashAdConfig", 1) == 3) container.visibility = View.GONE
            Log.d("TrackItem", "destroyBanner: ")
            BannerManager.collapsibleBanner?.destroy()
            BannerManager.collapsibleBanner = null
        }
        // Cleared before super.onDestroyView so no callback touches stale views.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When progress is 100 and the continue button is visible, the fragment waits for a tap.
        // When progress is 100 without the button, it navigates on return. Below 100 nothing
        // happens.
        if (progress == 100 && binding?.continueBtn?.isVisible == true) {
            return
        } else if (progress == 100) {
            navigateToHome()
        }
    }

    companion object {
        @JvmField var debugMode = false
        var isActive = false

        fun updateTimerInterval() {
            // Maps the setting to milliseconds: 5 gives 15000, 4 gives 20000, 3 (the default)
            // gives 30000, 2 gives 45000, and 1 or any other value gives 60000. A higher setting
            // means a shorter timer.
            val value = MyApp.getPrefs().prefs.getInt("timeBaseAdTimerValue", 3)
            when (value) {
                5 -> MyApp.getPrefs().setTimeBaseAdTimer(15000)
                4 -> MyApp.getPrefs().setTimeBaseAdTimer(20000)
                3 -> MyApp.getPrefs().setTimeBaseAdTimer(30000)
                2 -> MyApp.getPrefs().setTimeBaseAdTimer(45000)
                1 -> MyApp.getPrefs().setTimeBaseAdTimer(60000)
                else -> MyApp.getPrefs().setTimeBaseAdTimer(60000)
            }
        }
    }
}
