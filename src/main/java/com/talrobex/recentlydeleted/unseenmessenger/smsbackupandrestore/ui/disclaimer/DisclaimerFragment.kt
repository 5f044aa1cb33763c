/*
 * Shows a disclaimer screen with a native ad and a continue button, then moves to the next
 * navigation destination, possibly after an interstitial ad. onAttach keeps the host Activity,
 * onCreateView applies the saved language and inflates the binding, and onViewCreated loads the
 * ad, picks a button, registers back handling and observes the activity-scoped view model. A
 * button tap runs checkConnectionAndShowAd, which navigates at once when offline or when
 * AdState.isCountision is set, and otherwise shows an interstitial with this fragment as its
 * listener. onAdShow sets the view-model flag whose observer navigates, and onAdClosed navigates
 * directly; the destination check in navigateAfterDisclaimer stops a second call from navigating
 * again.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.disclaimer

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.protobuf.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import backpress.DisclaimerBackPressedCallback

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel

import navigation.NavigationHelper

import app.heartbeat.AppPrefs as AdManager
import app.dialogs.AppPreferences

import config.AdConfig as AdState

import analytics.AdStatics as Analytics

import java.util.Locale

import androidx.navigation.Navigation

import androidx.navigation.NavController

import app.ads.AdEventListener as AdListener
import app.ads.NativeAdManager as NativeAdLoader

import databinding.FragmentDisclaimerBinding

class DisclaimerFragment :
    Fragment(), AdListener {
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Setting it to null in
     * onDestroyView drops view references while the fragment instance may still live on the back
     * stack.
     */
    var binding: FragmentDisclaimerBinding? = null
    /**
     * Set in onAttach, so every later lifecycle method can read it; reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    /**
     * Scoped to the activity, so the navigation flag outlives this fragment's view and is shared
     * with other fragments in the same activity.
     */
    val viewModel: AppViewModel by activityViewModels()
    val adCallback: (Boolean) -> Unit = { }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = activity

        // A missing key falls back to "en". Locale.setDefault changes the default locale for the
        // whole process, not just for this screen.
        val language = AppPreferences.getInstance().sharedPreferences.getString("languageName", "en")
        language?.let { Locale(it) }?.let { newLocale ->
            Locale.setDefault(newLocale)
            val config = context.resources.configuration
            val updatedConfig = Configuration(config).apply { setLocale(newLocale) }
            i_2.w(context, context.resources, updatedConfig)
        }

        binding = FragmentDisclaimerBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callFrom = arguments?.getString("callFrom", "")
        val context = activity
        Analytics.logEvent(context, "disclaimer_open")

        // Both layout choices read the same flag, so the loading placeholder and the ad view
        // always come from the same size variant. The !! operators below throw if the binding or
        // the chosen views are null.
        val treeAdLayout = if(AppPreferences.getInstance().sharedPreferences.getBoolean("isDisclaimerNativeLarge", false)) binding?.nativeAdLoadingLarge?.root else binding?.nativeAdLoading?.root
        val outputAdLayout = if(AppPreferences.getInstance().sharedPreferences.getBoolean("isDisclaimerNativeLarge", false)) binding?.nativeAdLarge else binding?.nativeAd
        val prefs = AppPreferences.getInstance()
        // When these values are unset, the ad unit id defaults to an empty string, the background
        // color to "#000000" and the text color to "#ffffff".
        NativeAdLoader().showAd(
            "Disclaimer",
            context,
            binding?.adsLayout!!,
            outputAdLayout!!,
            prefs.sharedPreferences.getString("setDisclaimerNative", ""),
            treeAdLayout!!,
            prefs.sharedPreferences.getString("setDisclaimerNativeColor", "#000000")!!,
            prefs.sharedPreferences.getString("setDisclaimerNativeTextColor", "#ffffff")!!,
            prefs.sharedPreferences.getBoolean("isDisclaimerNativeLarge", false)
        )

        // The default value 3 falls to the else branch, so only the value 1 shows next instead of
        // start; both buttons run the same connection check.
        when(AppPreferences.getInstance().sharedPreferences.getInt("isDisclaimerBtnConfig", 3)){
            1 -> {
                binding?.next?.setVisibility(View.VISIBLE)
                binding?.start?.setVisibility(View.GONE)
            }
            else ->{
                binding?.next?.setVisibility(View.GONE)
                binding?.start?.setVisibility(View.VISIBLE)
            }
        }
        binding?.start?.setOnClickListener {
            checkConnectionAndShowAd()
        }
        binding?.next?.setOnClickListener {
            checkConnectionAndShowAd()
        }

        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            DisclaimerBackPressedCallback(true)
        )

        // Navigation happens only on true; false or null is ignored.
        viewModel.isdisclaimerNavigation.observe(
            viewLifecycleOwner
        ) { isStoragePermission ->
            if (isStoragePermission == true) navigateAfterDisclaimer()
        }
    }

    private fun checkConnectionAndShowAd() {
        val context = activity
        val mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // On API 29 and later, the check reads the transport capabilities of the active network,
        // and a null network or null capabilities leave isConnected false. Older versions use the
        // NetworkInfo connection check.
        if (Build.VERSION.SDK_INT >= 29) {
            mConnectivityManager.getNetworkCapabilities(mConnectivityManager.activeNetwork)?.apply {
                if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    )){
                    isConnected = true
                }
            }
        } else {
            val activeNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                isConnected = true
            }
        }
        // Without a connection, the ad is skipped and the user moves on at once, so the screen
        // never waits for an ad that cannot load.
        if (!isConnected) {
            navigateAfterDisclaimer()
            return
        }
        if (AdState.isCountision ){
            navigateAfterDisclaimer()
            return
        }
        val interManager = AdManager()
        // On this path navigation waits for onAdShow (through the observer) or onAdClosed.
        // adCallback does nothing.
        interManager.showInterstitial(
            context,
            this,
            context.getString(R.string.splash_int) ,
            "Splash",
            adCallback
        )
    }

    override fun onAdClosed() {
        navigateAfterDisclaimer()
    }

    override fun onAdShow() {
        viewModel.ondisclaimerNavigation(true)
    }

    /**
     * disclaimer_done is logged on every call, even when the guards below then return early.
     */
    private fun navigateAfterDisclaimer() {
        try {
            val context = activity
            Analytics.logEvent(context, "disclaimer_done")

            // Without a view, the fragment is not on screen, so there is nothing to navigate from.
            val view = view ?: return
            val navController: NavController? = Navigation.findNavController(view)
            val currentDestination = navController?.currentDestination
            // Navigation goes ahead only while the disclaimer is the current destination and the
            // fragment is visible. After the first navigation the destination changes, so a later
            // call from onAdClosed or the observer returns here.
            if (navController == null || !(currentDestination?.id == R.id.disclaimerFragment) || !this.isVisible) return

            val action = navController.currentDestination?.id
            // The current destination id is passed as the action argument, together with the
            // preferences instance.
            NavigationHelper.navigateTo(navController, action, AppPreferences.getInstance())

        } catch (e: IllegalStateException) {
            // findNavController throws IllegalStateException when the view has no NavController.
            // That exception and any other failure are printed, and the user stays on this screen.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
