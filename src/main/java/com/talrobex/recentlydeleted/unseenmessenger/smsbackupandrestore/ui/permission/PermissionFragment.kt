/*
 * Runs a screen that asks for notification-listener access and shows a native or banner ad picked
 * by a stored preference, then moves on through NavigationHelper. onAttach keeps the activity,
 * onCreateView applies the saved language and inflates the binding, and onViewCreated either
 * leaves at once when access is already granted or sets up ads, buttons, back blocking and a
 * view-model observer. The next and skip buttons go through checkNetworkAndShowAd, which navigates
 * directly or hands off to AppPrefs.showInterstitial. The interstitial path reaches
 * navigateToNextScreen through adCallback, onAdClosed, or onAdShow via the view-model flag.
 * navigateToNextScreen checks the current destination, so repeated calls after the first
 * navigation do nothing.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.permission

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass

import app.ads.AdEventListener
import app.ads.BannerManager
import app.ads.InterstitialAdLoader
import app.ads.NativeAdManager

import app.heartbeat.AppPrefs

import navigation.NavigationHelper

import config.AdConfig

import databinding.FragmentPermissionBinding

import java.util.Locale

import analytics.AdStatics

class PermissionFragment : Fragment(), AdEventListener {

  /**
   * Set in onAttach; reading it before the fragment is attached throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var activity: Activity

  companion object {
    const val DEFAULT_CODE = 0
  }

  /**
   * Non-null only between onCreateView and onDestroyView, which is why every use goes through
   * binding?.
   */
  private var binding: FragmentPermissionBinding? = null

  override fun onDestroyView() {
    cleanupBinding()
    super.onDestroyView()
  }

  /**
   * Destroys and clears the shared BannerManager.collapsibleBanner only when the layout has a
   * bannerAd frame. With config 3 that frame is also hidden first. The binding is dropped in every
   * case.
   */
  private fun cleanupBinding() {
    var destroy = false
    binding?.let { b ->
      b.bannerAd?.let { frame ->
        val pref = MyApp.appPreferences.prefs.getInt("isPermissionAdConfig", 1)
        if (pref == 3) {
          frame.visibility = View.GONE
        }
        destroy = true
      }
    }
    if (destroy){
      Log.d("TrackItem", "destroyBanner: ")
      BannerManager.collapsibleBanner?.destroy()
      BannerManager.collapsibleBanner = null
    }
    binding = null
  }

  val viewModel : AppViewModel by activityViewModels()

  // Invoked by the interstitial flow once the ad is done
  private val adCallback: () -> Unit = {
    navigateToNextScreen()
  }

  /**
   * The secure setting lists enabled listener components as flattened names, so a substring match
   * on this service's flattened name means access is granted. A null setting, meaning no
   * listeners, gives false.
   */
  private fun isNotificationAccessEnabled(): Boolean {
    val cn = ComponentName(activity , NotificationService::class.java)
    val flat = Settings.Secure.getString(
      activity.contentResolver,
      "enabled_notification_listeners"
    )
    return flat?.contains(cn.flattenToString()) == true
  }

  /**
   * Whether notification access is on, and the request for it, as
   * permission.dialog.PermissionClickListener calls them.
   */
  fun hasNotificationPermission() = isNotificationAccessEnabled()

  fun requestNotificationPermission() = PermissionClass().requestNotificationAccessPermission(activity)

  /**
   * Rechecked here because the user returns from the system settings screen; a granted permission
   * only disables and greys the button and does not navigate.
   */
  override fun onResume() {
    super.onResume()
    if (isNotificationAccessEnabled()) {
      binding?.notificationAllow?.isEnabled = false
      binding?.notificationAllow?.text = activity.getString(R.string.allowed)
      binding?.notificationAllow?.setBackgroundColor(ContextCompat.getColor(activity, R.color.card_color_gray))
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AdStatics.logEvent(activity,"permission_open")

    // This early return skips all ad, button, back-press and observer setup below.
    if (isNotificationAccessEnabled()) {
      // Notification access already granted, navigate to next screen
      navigateToNextScreen()
      return
    }
    // The interstitial is loaded only when AppOpenControl is 3, none is cached and the dashboard
    // flag is unset. Setting initDone first keeps later screens from loading again.
    if (MyApp.appPreferences.prefs.getInt("AppOpenControl", 2) == 3) {
      if (AdConfig.interstitialAd == null){
        if (!NewDashFragment.initDone){
          NewDashFragment.initDone = true
          val dynamicId = MyApp.appPreferences.getCounterInt()

          if (dynamicId.toString() != "" || dynamicId.toString().isNotEmpty()) {
            InterstitialAdLoader.loadInterstitialAd(activity, MyApp.appPreferences.getCounterInt().toString())
          }
        }
      }
    }

    Log.d("TAG123", "initNativeAd: "+MyApp.appPreferences.prefs.getInt("isPermissionAdConfig", 1))

    // Config 1 shows a native ad, 2 and 3 a banner, and any other value shows no ad. The config is
    // also passed to the banner and checked again in cleanupBinding.
    when(MyApp.appPreferences.prefs.getInt("isPermissionAdConfig", 1)){
      1 -> {
        binding?.let { dialogBinding ->
          val prefs = MyApp.appPreferences.prefs

          // One PermissionNativeLarge flag picks both the container and its loading shimmer, and
          // the same flag goes to showAd so layout and ad size match.
          val adContainer  =  if (prefs.getBoolean("PermissionNativeLarge", false)) dialogBinding.nativeAdLarge else dialogBinding.nativeAd
          val shimmerView  =  if (prefs.getBoolean("PermissionNativeLarge", false)) dialogBinding.nativeAdLoadingLarge.root else dialogBinding.nativeAdLoading.root
          NativeAdManager().showAd(
            "Permission",
            activity,
            dialogBinding.adsFrame,
            adContainer,
            prefs.getString("setPermissionNative", ""),
            shimmerView,
            prefs.getString("setPermissionNativeColor", "#000000")!!,
            prefs.getString("setPermissionNativeTextColor", "#ffffff")!!,
            prefs.getBoolean("PermissionNativeLarge", false)
          )
        }
      }
      2, 3 -> {
        binding?.let {
          BannerManager().showBanner(
            activity,
            it.bannerAd,
            MyApp.appPreferences.prefs.getString("setPermissionBanner", "").toString(),
            it.bannerLoading.root,
            MyApp.appPreferences.prefs.getInt("isPermissionAdConfig", 1),
            "Permission",
            false
          )
        }
      }
    }
    PermissionClass()

    binding?.let {
      val buttonConfig = MyApp.appPreferences.prefs.getInt("permissionBtnConfig",0)

      // Config 2 adds the skip button; every other value, 1 included, shows only nextAbove.
      when(buttonConfig){
        1 -> it.nextAbove.visibility = View.VISIBLE
        2 -> {
          it.nextAbove.visibility = View.VISIBLE
          it.skipTop.visibility = View.VISIBLE
        }
        else -> {
          it.nextAbove.visibility = View.VISIBLE
        }
      }
    }

    binding?.notificationAllow?.setOnClickListener {
      PermissionClass().requestNotificationAccessPermission(activity)
    }
    binding?.nextAbove?.setOnClickListener {
      checkNetworkAndShowAd()
    }

    binding?.skipTop?.setOnClickListener {
      checkNetworkAndShowAd()
    }

    // Bound to viewLifecycleOwner, so back is blocked only while this view exists.
    requireActivity().onBackPressedDispatcher
      .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // Back press is consumed so the user stays on this screen
        }
      })

    // The flag is set by onAdShow, so navigation starts when the interstitial appears rather than
    // when it closes.
    viewModel.premissionNavigation.observe(viewLifecycleOwner) { isParus ->
      if (isParus == true){
        navigateToNextScreen()
      }
    }
  }

  fun navigateToNextScreen() {
    try {
      AdStatics.logEvent(activity,"permission_close")
      val navController = view?.findNavController()
      // A null controller means the view is gone. The destination and visibility checks let only
      // the first of several triggers navigate, since the destination changes afterwards.
      if (navController != null && navController.currentDestination?.id == R.id.permissionFragment && isVisible) {
        val dest = navController.currentDestination?.id
        NavigationHelper.navigateTo(navController, dest, MyApp.appPreferences)
      }
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    activity = context as Activity
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Defaults to English when no language is stored; the default locale is changed for the whole
    // process, not just this screen.
    val languageCode: String? = MyApp.appPreferences.prefs.getString("languageName", "en")
    val locale = languageCode?.let { Locale(it) }
    if (locale != null) {
      Locale.setDefault(locale)

      val config = Configuration(activity.resources.configuration)
      config.setLocale(locale)
      i_2.w(activity, activity.resources, config)
    }

    // Inflated without the container, so the root's layout params come from the fragment's parent
    // when it is attached.
    val binding1 = FragmentPermissionBinding.inflate(layoutInflater)
    binding = binding1
    return binding1.root
  }

  /**
   * Navigation goes through the view model so the fragment's observer decides when to navigate.
   */
  override fun onAdShow() {
    viewModel.onPremissionNavigation(true)
  }

  override fun onAdClosed() {
    navigateToNextScreen()
  }

  /**
   * Offline means no interstitial: for example, a device with no active network skips straight to
   * navigateToNextScreen.
   */
  fun checkNetworkAndShowAd() {
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On Q and above the device counts as online only when the active network has a cellular,
    // Wi-Fi or Ethernet transport. Older versions use the deprecated
    // activeNetworkInfo.isConnected.
    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      val network = cm.activeNetwork
      val capabilities = cm.getNetworkCapabilities(network)
      capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
          capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
          capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    } else {
      @Suppress("DEPRECATION")
      val activeNetwork = cm.activeNetworkInfo
      @Suppress("DEPRECATION")
      activeNetwork != null && activeNetwork.isConnected
    }

    if (!isConnected) {
      navigateToNextScreen()
      return
    }

    // Passes this fragment as the ad listener and adCallback as the completion action, with the
    // stored counter as the ad id under the "Splash" tag.
    if (!AdConfig.areAdsDisabled){
      AppPrefs().showInterstitial(activity,this,
        MyApp.appPreferences.getCounterInt(), "Splash", adCallback)
    }else{
      navigateToNextScreen()
    }

  }
}
