/*
 * Shows a language picker built from the AppLanguage values, highlights the saved choice, and on
 * leaving saves the chosen name and position to shared preferences before navigating on.
 * onViewCreated builds the list, wires the apply buttons, picks an ad layout from the
 * "isLangAdConfig" preference and registers back handling, while onItemClick changes the selection
 * that navigateBack later writes. Back press, both apply buttons, onAdClosed, adListener and the
 * view model's language-navigation flag (set by onAdShow) all lead to navigateBack. navigateBack
 * goes to a destination chosen by NavigationHelper when callFrom is "splash" and to the settings
 * screen otherwise.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.localization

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

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.datastore.preferences.protobuf.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.exoplayer2.l.a0_2
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel

import navigation.NavigationHelper

import gallery.GalleryAdapter as LanguageAdapter

import languages.LanguageListView

import kb.AppLanguage

import kotlinx.coroutines.launch

import config.AdConfig

import app.ads.AdEventListener
import app.ads.BannerManager
import app.ads.NativeAdManager

import java.util.ArrayList
import java.util.Locale

import analytics.AdStatics

import app.heartbeat.AppPrefs
import app.dialogs.AppPreferences

import premium.FragmentLanguageBinding

/**
 * Passed as `this` both to the list adapter (as its LanguageListView) and to the interstitial
 * call, so list and ad events come back to this instance.
 */
class LanguageFragment : Fragment(), LanguageListView, AdEventListener {

    private val viewModel: AppViewModel by activityViewModels()
    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    /**
     * Filled from the "callFrom" argument in onViewCreated; the value "splash" picks the splash
     * branch in navigateBack and the event names in applyLanguage and logLanguageScreenEvent.
     */
    private var callFrom = ""
    private var selectedPosition: Int = 0
    /**
     * Stays empty if the saved position could not be applied, and then navigateBack writes nothing
     * to preferences.
     */
    private var selectedLanguageName: String = ""

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: FragmentLanguageBinding? = null
    private lateinit var langListDataArrayList: ArrayList<LanguageItem>
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Makes the screen event log once: in onViewCreated when no ad is showing, otherwise in the
     * first onResume.
     */
    private var isLanguageLoaded: Boolean = false

    /**
     * Setting the flag fires the observer registered in onViewCreated, which calls navigateBack.
     */
    override fun onAdShow() {
        viewModel.onLangNavigation(true)
    }

    private var lastSelectedIndex: Int = -1

    // Passed to the interstitial so the screen can move on afterwards
    private val adListener: () -> Unit = { navigateBack() }

    companion object {
        @JvmField var isSplashShown: Boolean = false
    }

    /**
     * Shows an interstitial only for a non-premium user who is online and when
     * AdConfig.skipInterstitial is false; every other case navigates at once.
     */
    private fun showInterstitialOrNavigate() {
        if (!AppPreferences.get().isPremium()) {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // On API 29+ the device counts as online only if the active network has Wi-Fi,
            // cellular or Ethernet transport; with no active network the capabilities are null,
            // which gives false.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnected == true
            }

            if (isConnected) {
                if (AdConfig.skipInterstitial) {
                    navigateBack()
                    return
                }
                // Returns without navigating; adListener, onAdClosed and onAdShow all lead to
                // navigateBack instead.
                AppPrefs().showInterstitial(
                    activity,
                    this,
                    activity.getString(R.string.splash_int),
                    "Splash",
                    adListener
                )
                return
            }
            navigateBack()
        } else {
            navigateBack()
        }
    }

    private fun loadBanner() {
        // Returns quietly once the view is destroyed; the unit id comes from "setLanguageBanner"
        // and the mode from "isLangAdConfig" (default 1).
        val b = binding ?: return
        BannerManager().showBanner(
            activity,
            b.bannerAd,
            AppPreferences.get().sharedPreferences.getString("setLanguageBanner", "")!!,
            binding?.bannerLoading?.root!!,
            AppPreferences.get().sharedPreferences.getInt("isLangAdConfig", 1),
            "Language",
            false
        )
    }

    private fun logLanguageScreenEvent() {
        // From splash the event is "lang"; from anywhere else it is "lang_all".
        val eventName = if (callFrom == "splash") "lang" else "lang_all"
        AdStatics.logEvent(activity, eventName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Apply saved language before inflating any views
        val currentLanguage = AppPreferences.get().sharedPreferences
            .getString("languageName", "en")
        if (currentLanguage != null) {
            // The stored code defaults to "en" when the key is missing.
            val locale = Locale(currentLanguage)
            // Locale.setDefault changes the default locale for the whole process, not only this
            // screen.
            Locale.setDefault(locale)
            val res = activity.resources
            // Copies the current configuration so setLocale does not alter the resources' own
            // object.
            val configuration = Configuration(res.configuration)
            configuration.setLocale(locale)
            i_2.w(
                activity,
                activity.resources,
                configuration
            )
        }

        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        val languageBinding = FragmentLanguageBinding.inflate(layoutInflater)
        binding = languageBinding
        return languageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.headerTitle.text = activity.getString(R.string.language)

            // With the default 5, the else branch shows the bottom button; 2 shows only the top
            // text and 1 only the bottom layout.
            val btnVisibilityIndex = AppPreferences.get().sharedPreferences.getInt("isLangBtnConfig", 5)
            val topApplyButton: AppCompatTextView = b.skipLanguageTop
            val bottomApplyLayout = b.applyLanguageBtn

            when (btnVisibilityIndex) {
                1 -> { // Bottom button only
                    bottomApplyLayout.visibility = View.VISIBLE
                }
                2 -> { // Top text only
                    topApplyButton.visibility = View.VISIBLE
                }
                else -> { // any other value
                    bottomApplyLayout.visibility = View.VISIBLE
                }
            }

            // Both listeners are set whatever the mode: the top one navigates directly, the bottom
            // one may first show an interstitial.
            topApplyButton.setOnClickListener {
                applyLanguage(isBottomNav = false)
            }

            bottomApplyLayout.setOnClickListener() {
                applyLanguage(isBottomNav = true)
            }
        }


        langListDataArrayList = ArrayList()

        try {
            // The list follows AppLanguage order, so the saved position is an index into that
            // order; English gets the " (Default)" suffix.
            selectedPosition = AppPreferences.get().sharedPreferences.getInt("languagePosition", 0)
            langListDataArrayList.addAll(AppLanguage.values().map { language ->
                val title = if (language.name == "English") language.name + " (Default)" else language.name
                LanguageItem(language.iconRes, title, language.languageCode)
            })
            // A saved position at or past the list size throws here and is caught, leaving no row
            // selected and selectedLanguageName empty.
            langListDataArrayList[selectedPosition].isSelected = true
            selectedLanguageName = langListDataArrayList[selectedPosition].languageName
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding?.let { b ->
            b.recyclerView?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(activity)
                // The adapter holds this same list, so the in-place flag changes in onItemClick
                // show after notifyDataSetChanged.
                languageAdapter = LanguageAdapter(langListDataArrayList, this, activity)
                recyclerView.adapter = languageAdapter
            }
        }
        arguments?.let {
            it.getString("callFrom", "")?.let { value -> callFrom = value }
        }

        Log.i("7686868", callFrom)

        // While an ad is showing, the screen event waits for onResume.
        if (!AdConfig.isAdShowing) {
            isLanguageLoaded = true
            Log.d("TAG5963", "onViewCreated: ")
            logLanguageScreenEvent()
        }

        // Tied to viewLifecycleOwner, so the callback goes away with the view; back always leads
        // to navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected == true
        }

        // Ads load when the device is online or the user is not premium; only an offline premium
        // user skips them.
        if (isConnected || !AppPreferences.get().isPremium()) {
            // 1 loads a native ad, 2 and 3 load a banner, and any other value loads nothing here.
            when (AppPreferences.get().sharedPreferences.getInt("isLangAdConfig", 1)) {
                1 -> {

                    val isNativeLarge1 = AppPreferences.get().isNativeLangLarge

                    val largeContainer = binding?.nativeAdLarge!!
                    val smallContainer = binding?.nativeAd!!
                    // isNativeLangLarge picks the large or small container, and the matching
                    // loading view is picked the same way.
                    val activeContainer = if (isNativeLarge1) largeContainer else smallContainer
                    val largeLoading = binding?.nativeAdLoadingLarge?.root!!
                    val smallLoading = binding?.nativeAdLoading?.root!!
                    val activeLayout = if (AppPreferences.get().isNativeLangLarge) largeLoading else smallLoading

                    binding?.adsLayout?.visibility = View.VISIBLE

                    NativeAdManager().showAd("Localization",
                        activity,
                        binding?.adsLayout!!,
                        activeContainer,
                        AppPreferences.get().sharedPreferences.getString("setLocalizationNative", ""),
                        activeLayout,
                        AppPreferences.get().sharedPreferences.getString("setLanguageNativeColor", "#000000")!!,
                        AppPreferences.get().sharedPreferences.getString("setLanguageNativeTextColor", "#ffffff")!!,
                        AppPreferences.get().isNativeLangLarge)
                }
                2 -> {
                    loadBanner()
                }
                3 -> {
                    loadBanner()
                }
            }
        }

        // Navigates only on true, which onAdShow sets.
        viewModel.isLangNavigation().observe(viewLifecycleOwner) { isNav ->
            if (isNav == true) {
                Log.d("NavObserver", "onCreateView: true")
                navigateBack()
            }
        }

    }

    /**
     * Both branches first save the selection when one exists, so the next onCreateView applies the
     * new language.
     */
    private fun navigateBack() {

        if (callFrom == "splash") {
            if (selectedLanguageName != "") {
                AppPreferences.get().sharedPreferences.edit().putString("languageName", selectedLanguageName).apply()
                a0_2.k(
                    AppPreferences.get().sharedPreferences,
                    "languagePosition",
                    selectedPosition
                )
            }
            try {
                val navController = view?.let { Navigation.findNavController(it) }
                if (navController != null) {
                    // Moves on only while this fragment is still the current, visible destination,
                    // so several exits firing in a row navigate once.
                    if (navController.currentDestination?.id == R.id.languageFragment && isVisible) {
                        NavigationHelper.navigateTo(
                            navController,
                            navController.currentDestination?.id, AppPreferences.get()
                        )
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            if (selectedLanguageName != "") {
                AppPreferences.get().sharedPreferences.edit().putString("languageName", selectedLanguageName).apply()
                a0_2.k(
                    AppPreferences.get().sharedPreferences,
                    "languagePosition",
                    selectedPosition
                )

            }

            val bundle = Bundle().apply {

            }

            // Same guard as the splash branch: a fragment that is detached, hidden or no longer
            // current does not navigate again.
            if (isAdded && isVisible) {
                if (findNavController().currentDestination?.id == R.id.languageFragment) {
                    try {
                        view?.let {
                            Navigation.findNavController(it)
                                .navigate(R.id.action_languageFragment_to_settingFragment, bundle)
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Logs "lang_apply" from splash and "lang_apply_all" otherwise; the coroutine runs on
     * lifecycleScope and is cancelled with the fragment.
     */
    private fun applyLanguage(isBottomNav: Boolean) {

        if (callFrom == "splash") {
            AdStatics.logEvent(activity, "lang_apply")
        } else {
            AdStatics.logEvent(activity, "lang_apply_all")
        }

        lifecycleScope.launch {
            if (isBottomNav) showInterstitialOrNavigate() else navigateBack()
        }
    }

    override fun onAdClosed() {
        navigateBack()
    }

    /**
     * A row was tapped: it becomes the choice that navigateBack stores, and the only highlighted
     * row.
     */
    fun onItemClick(languageName: String, position: Int) {
        selectedLanguageName = languageName
        selectedPosition = position
        // Tapping position 3 sets isSelected on index 3 and clears it on every other row.
        langListDataArrayList.forEachIndexed { index, item -> item.isSelected = index == position }
        languageAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        // Covers the case where onViewCreated skipped logging because an ad was showing.
        if (!isLanguageLoaded) {
            isLanguageLoaded = true
            Log.d("TAG5963", "onResume: ")
            logLanguageScreenEvent()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        val isLangAdConfig = AppPreferences.get().sharedPreferences.getInt("isLangAdConfig", 1)
        val adsContainer = binding?.bannerAd!!

        // In mode 3 the banner container is hidden before teardown.
        if (isLangAdConfig == 3) {

            adsContainer.visibility = View.GONE

        }

        Log.d("TrackItem", "destroyBanner: ")
        // The collapsible banner is a static field on BannerManager; destroying it and setting it
        // to null here stops the next screen from reusing this one.
        BannerManager.collapsibleBanner?.destroy()
        BannerManager.collapsibleBanner = null
        // Cleared so later callbacks see no view, for example loadBanner returns early.
        binding = null
        super.onDestroyView()
    }
}
