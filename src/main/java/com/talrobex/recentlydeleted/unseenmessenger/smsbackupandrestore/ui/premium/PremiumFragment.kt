/*
 * Shows a paywall screen whose layout is picked from a stored integer: splashPremiumType when
 * opened from the splash entry, headerPremiumType otherwise. onAttach keeps the activity,
 * onCreateView applies the stored language, reads callFrom and inflates one of four bindings, and
 * onViewCreated reads the same key again, casts the binding back and runs the matching setup
 * method. The close buttons, the back press and the ad callbacks end in openAd or close, and close
 * picks its exit route from callFrom. The companion flag premiumVisible is set in onViewCreated
 * and cleared in onDestroyView, and it is shared by all instances.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium

import app.ads.AdEventListener
import analytics.AdStatics.logEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import billing.OfferItem
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import premium.FragmentPremiumBinding
import premium.PremiumOfferBinding as FragmentPremiumOfferBinding
import premium.PremiumSixBinding as FragmentPremiumSixBinding
import premium.PremiumThreeBinding as FragmentPremiumThreeBinding
import config.AdConfig
import app.heartbeat.AppPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navutils.navigateWithAnim
import app.dialogs.AppPreferences
import app.billing.PurchaseCallback
import app.premium.crossTimeViewVisibilityCoroutine
import app.premium.crossTimeViewsCoroutine
import app.premium.delayedCrossVisibilityCoroutine
import app.premium.splashCrossVisibilityCoroutine
import java.util.Locale

/**
 * Acts as its own ad listener and purchase callback: purchaseSubs hands this fragment to
 * BaseActivity.onBillingProcessCallback before starting the purchase activity, and openAd passes
 * it to showInterstitial.
 */
class PremiumFragment : Fragment(), AdEventListener ,PurchaseCallback {

    /**
     * Created on first use through requireContext, so it must not be read before the fragment is
     * attached; onCreateView is the earliest reader here.
     */
    val prefs by lazy {
        AppPreferences.getInstance(requireContext())
    }
    /**
     * Product bought by the three and plain premium layouts; it stays null until the product
     * callback in setupThree or setupPremium has run.
     */
    private var offerItem: OfferItem? = null
    /**
     * Assigned in onAttach; being lateinit, any read before attach throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    /**
     * Taken from the "callFrom" argument in onCreateView. The code compares it with "splash",
     * "counter" and "launcher", and it chooses the layout key, the analytics event names and the
     * close route.
     */
    private var callFrom: String? = null
    /**
     * Filled from the "counter" argument in onViewCreated. A missing argument becomes the text
     * "null" through toString, which never equals "counter".
     */
    private var counter = ""
    /**
     * Holds one of four binding types. It is set in onCreateView and cleared in onDestroyView, and
     * the setup methods cast it back, so the stored layout key must read the same at both times.
     */
    private var binding: ViewBinding? = null
    private val viewModel: AppViewModel by activityViewModels()
    /**
     * The "action" argument, handed back under PREMIUM_BACK_KEY when closing for the launcher
     * entry.
     */
    private var action: String? = null
    /**
     * Only setupPremium assigns it here, so with the other layouts it stays null.
     */
    var crossTime: Long? = null

    /** The entry point (callFrom) and the settings store, as the app.premium helpers read them. */
    val source: String? get() = callFrom
    fun prefs() = prefs
    val appPrefs get() = prefs

    /** The view model, as app.premium.PremiumStateHandler reads it. */
    val appViewModel get() = viewModel

    /** The trial, weekly and intro products, as the app.premium helpers keep them. */
    @JvmField var trialProduct: OfferItem? = null
    @JvmField var weeklyProduct: OfferItem? = null
    @JvmField var introProduct: OfferItem? = null


    /**
     * When AdConfig.skipAds is set, it closes the screen without buying anything. Otherwise it
     * logs the click, registers this fragment for billing callbacks, writes the product id, the
     * subscription flag and an offer token into PremiumActivityNew's static fields, and only then
     * starts that activity for a result.
     */
    private fun purchaseSubs(offerItem: OfferItem?) {

        if(AdConfig.skipAds){
            close()
            return
        }

        logEvent(activity, "subscribe_button_click_six_three_days_premiumscreen")
        val intent = Intent(activity, PremiumActivityNew::class.java)
        (activity as? BaseActivity)?.onBillingProcessCallback(
            this
        )

        PremiumActivityNew.mPackage = offerItem?.offerId
        PremiumActivityNew.isSubsProduct = offerItem!!.isSubscription
        // Only the first entry of subscriptionOfferDetails is used, and a null list gives a null
        // token.
        PremiumActivityNew.subsOfferId = offerItem!!.subscriptionOfferDetails?.get(0)?.offerToken
        if (offerItem != null) {
            PremiumActivityNew.productType = offerItem!!.isSubscription
        }
        startActivityForResult(intent, PurchaseActivity.PURCHASE_REQUEST_CODE)
    }

    /**
     * A cancelled purchase leaves the paywall open.
     */
    override fun onPurchaseCancelled() {
    }

    /**
     * Waits one second and then closes. Because the coroutine runs in lifecycleScope, it is
     * cancelled if the fragment is destroyed first.
     */
    override fun onPurchaseCompleted() {
        lifecycleScope.launch {
            delay(1000)
            close()
        }
    }


    /**
     * Set to the "three_days_trail" product by setupSix and to "discount_weekly" by setupThree;
     * the Six layout's confirm and top price buttons buy it.
     */
    private var firstOffer: OfferItem? = null
    private var secondOffer: OfferItem? = null


    /**
     * Wires the confirm button to buy the given offer. After 750 ms it sets noPaymentTxt2 to
     * main_text, or to disable_free_trial when main_text is an empty string.
     */
    fun setupOffer(binding: FragmentPremiumOfferBinding?, type: OfferItem?) {
        if (binding != null) {
            binding.confirmButton.setOnClickListener {
                purchaseSubs(type)
            }
            lifecycleScope.launch {
                val string = activity.getString(R.string.main_text)
                val title = string.takeIf { it.isNotEmpty() }
                    ?: activity.getString(R.string.disable_free_trial)
                delay(750)
                binding.noPaymentTxt2.text = title
            }
        }
    }

    /**
     * Passed to showInterstitial by openAd. When the ad closes, the screen closes. When the ad
     * shows, the premium navigation flag is raised, and the observer in onViewCreated turns that
     * flag into a close and a reset.
     */
    private val adListener = object : AdEventListener {
        override fun onAdClosed() {
            close()
        }

        override fun onAdShow() {
            viewModel.onPremNavigation(true)
        }
    }


    /**
     * Shows the stored trial price and the trial text, then shows "No Payment Due Now!" for one
     * second before switching to disable_free_trial. setupSix calls it once, and the switch calls
     * it again each time it is checked, so every call sets the listener again and starts another
     * one-second swap. Exceptions from the string lookups are printed and ignored.
     */
    fun setupSixTrial(binding: FragmentPremiumSixBinding?) {
        if (binding != null) {
            val mPrice = prefs.getTrialPrice()
            binding.topDetailPrice.text = mPrice
            try {
                val text = activity.getString(R.string.disable_free_trial)
                binding.trailEnableTxt.text = text
                lifecycleScope.launch {
                    binding.noPaymentTxt2.text = "No Payment Due Now!"
                    delay(1000)
                    binding.noPaymentTxt2.text = activity.getString(R.string.disable_free_trial)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The listener reads firstOffer when it is clicked, not when it is wired, so it uses
        // whatever product the callback has assigned by then.
        binding?.confirmButton?.setOnClickListener {
            purchaseSubs(firstOffer)
        }
    }

    /**
     * A user who has already bought the app goes straight to close. Otherwise an offline device
     * closes, an online device with skipAds closes, and an online device without skipAds shows an
     * interstitial with the stored counter and the "Splash" label, leaving the close to
     * adListener.
     */
    fun openAd(){
        if (!prefs.getIsAppPurchased()) {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected: Boolean =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For Android 10 and above
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // On Android 10 and later, only cellular, Wi-Fi or Ethernet transports count
                    // as connected. A network with any other transport alone, such as Bluetooth,
                    // counts as offline, and the screen closes without an ad.
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    // Deprecated version for Android versions below 10
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // Below Android 10 the deprecated NetworkInfo.isConnected decides instead.
                    networkInfo != null && networkInfo.isConnected
                }
            if (isConnected) {
                if(AdConfig.skipAds){
                    close()
                }else{

                    AppPrefs().showInterstitial(
                        activity,
                        this,
                        prefs.getCounterInt(),
                        "Splash",
                        adListener
                    )
                }


            } else {
               close()
            }

        } else {
            Log.d("TAG123123", "openAD: else else")
            close()

        }
    }

    /**
     * The switch starts checked. The product callback stores "three_days_trail" in firstOffer, and
     * a null or empty list leaves firstOffer unchanged. The trial section is filled right away,
     * without waiting for that callback. Checking the switch again runs setupSixTrial only once
     * firstOffer is set, and unchecking it does nothing.
     */
    fun setupSix(binding: FragmentPremiumSixBinding) {
        binding.switchCompat?.isChecked = true
        com.bumptech.glide.d_2.N(activity, this) {
            it?.let {

                if (it.isNotEmpty()) {
                    // associateBy keeps the last item when two items share an offerId.
                    val itemsMap = it.associateBy { it.offerId }
                    val me = itemsMap["three_days_trail"]
                    firstOffer = me
                }
            }
        }
        setupSixTrial(binding)
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                firstOffer?.let {
                    setupSixTrial(binding)
                }
            }
        }
        lifecycleScope.launch {
            // The delay and the side of the cross come from the stored cross settings.
            crossTimeViewsCoroutine(this@PremiumFragment, binding)
        }

        binding.bottomDetailPrice?.setOnClickListener {
            purchaseSubs(secondOffer)

        }
        binding.topDetailPrice?.setOnClickListener {
            purchaseSubs(firstOffer)
        }
        binding.closeLeft?.setOnClickListener {
            openAd()
        }
        binding.closeRight?.setOnClickListener {
            openAd()
        }

    }

    /**
     * The first product callback stores "one_year" in offerItem and fills txtPrice through
     * monthly_sub_price and txtWeeklyAccess with the original price. The second callback stores
     * "discount_weekly" in firstOffer. The local price strings are captured by the listeners
     * below, so they hold whatever the callback last wrote.
     */
    fun setupThree(binding: FragmentPremiumThreeBinding) {
        // The trial switch ignores touches until it is shown
        binding.switchTrial?.setOnTouchListener{ view, motionEvent ->
            true
        }
        var canMove = true
        var mPrice:String = ""
        var mOriginalPrice:String = ""
        com.bumptech.glide.d_2.N(activity, this) {
            it?.let {
                if (it.isNotEmpty()) {
                    val itemsMap = it.associateBy { it.offerId }
                    val me = itemsMap["one_year"]
                    offerItem = me
                    // If there is no "one_year" product, toString on the null turns both prices
                    // into the text "null".
                    mPrice = me?.mPrice.toString()
                    mOriginalPrice = me?.mOriginalPrice.toString()
                    binding.apply {
                        this.txtPrice?.text =
                            activity.getString(R.string.monthly_sub_price, me?.mPrice)
                        txtWeeklyAccess.text = me?.mOriginalPrice
                    }

                }

            }
        }
        com.bumptech.glide.d_2.N(activity, this) {
            it?.let {

                if (it.isNotEmpty()) {
                    val itemsMap = it.associateBy { it.offerId }
                    firstOffer = itemsMap["discount_weekly"]
                }
            }
        }

        lifecycleScope.launch {
            crossTimeViewVisibilityCoroutine(this@PremiumFragment, binding)
        }

        // A click puts the original price back into txtWeeklyAccess and launches the visibility
        // coroutine again, alongside any that are still running.
        binding.switchTrial?.setOnClickListener {
            canMove = false
            binding.txtWeeklyAccess.text = mOriginalPrice
            lifecycleScope.launch {
                crossTimeViewVisibilityCoroutine(this@PremiumFragment, binding)
            }
        }
        binding.txtTerm?.setOnClickListener {
            canMove = false
            purchaseSubs(offerItem)
        }
        binding.buttonCloseLeft?.setOnClickListener {
            openAd()
        }
        binding.buttonCloseRight?.setOnClickListener {
            openAd()
        }
        binding.confirmButton?.setOnClickListener {
            canMove = false
            purchaseSubs(offerItem)

        }
    }

    /**
     * The product callback takes the first item of the list, and an empty list leaves offerItem
     * null and both prices as "null". trialText drops commas, so for example "1,299.00" becomes
     * "1299.00", and offerText gets the strike-through flag ORed into its existing paint flags.
     */
    fun setupPremium(binding: FragmentPremiumBinding) {
        var price:String = ""
        var ogPrice:String = ""
        com.bumptech.glide.d_2.N(activity, this) {
            offerItem = it.getOrNull(0)
            price = offerItem?.mPrice.toString()
            ogPrice = offerItem?.mOriginalPrice.toString()
            binding.weeklyPremiumScreenTrial.apply {
                trialText.text = price.replace(",", "")
                offerText.apply {
                    text = ogPrice
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

        // The reveal delay depends on the entry point. It is set before the coroutine below reads
        // it, with no wait if it is null.
        crossTime = if (callFrom == "splash") {
            prefs.getCrossTimeSplash()
        } else {
            prefs.getCrossTimeAll()
        }



        // Read straight from the underlying SharedPreferences with a default of false. When it is
        // true, the subscribe button shakes and the shine plays button_anim; otherwise the shine
        // is hidden.
        val btnAnimControl = prefs
            .prefs
        .getBoolean("BtnAnimateControl", false) // Optional default value
        val section =  binding.weeklyPremiumScreenTrial

        if (btnAnimControl) {
            val shack = AnimationUtils.loadAnimation(activity, R.anim.shake)
            section?.btnSub?.startAnimation(shack)

            val buttonAnim = AnimationUtils.loadAnimation(activity, R.anim.button_anim)
            section?.shine?.startAnimation(buttonAnim)


        }else{
            section?.shine?.visibility = View.GONE
        }



        lifecycleScope.launch {
            splashCrossVisibilityCoroutine(this@PremiumFragment, binding)
        }

        section?.let {mView->
            mView.crossBtn?.setOnClickListener { openAd() }
            mView.crossTwo?.setOnClickListener { openAd() }
            mView.btnSub?.setOnClickListener {   purchaseSubs(offerItem)}
        }
    }

    /**
     * With hasResumed, the open event is logged at most once per instance. onViewCreated logs it
     * first unless an ad is showing at that moment, in which case logging waits for the first
     * onResume.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            Log.d("TAG5963", "onResume: ")
            hasResumed = true
            trackOpen()
        }

    }

    /**
     * "splash" logs spl_prem_open, and any other value, null included, logs header_prem_open.
     */
    fun trackOpen() {
        if (callFrom == "splash") {
            logEvent(activity, "spl_prem_open")
        } else {
            logEvent(activity, "header_prem_open")
        }
    }

    private var hasResumed = false
    /**
     * Chooses the setup with the same stored key as onCreateView. It then sends back presses to
     * openAd, so back never pops the screen directly, and it closes whenever the premium
     * navigation flag turns true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
                // With a default value, a missing "action" argument gives an empty string, not
                // null.
                val value = it.getString("action", "")
                if (value != null) {
                    action = value
                }
        }
        // This branch must pick the same layout that onCreateView inflated, or the cast throws
        // ClassCastException.
        if (callFrom == "splash") {
            val splashPremiumType = prefs.prefs.getInt("splashPremiumType", 0)
                   when (splashPremiumType) {
                1 -> {
                    setupThree(binding as FragmentPremiumThreeBinding)
                }

                2 -> {
                    setupSix(binding as FragmentPremiumSixBinding)
                }

                3 -> {
                    setupPremium(binding as FragmentPremiumBinding)
                }

                else -> {
                    val offerBinding = binding as FragmentPremiumOfferBinding
                    lifecycleScope.launch { delayedCrossVisibilityCoroutine(this@PremiumFragment, offerBinding) }
                    offerBinding.closeLeft.setOnClickListener { openAd() }
                    offerBinding.closeRight.setOnClickListener { openAd() }
                    // The offer layout buys the first item of the list, or null when the list is
                    // empty.
                    com.bumptech.glide.d_2.N(activity, this) {
                        setupOffer(offerBinding, it.getOrNull(0))
                    }
                }
            }
        } else {
            val headerPremiumType = prefs.prefs.getInt("headerPremiumType", 0)
            when (headerPremiumType) {
                1 -> {
                    setupThree(binding as FragmentPremiumThreeBinding)
                }

                2 -> {
                    setupSix(binding as FragmentPremiumSixBinding)
                }

                3 -> {
                    setupPremium(binding as FragmentPremiumBinding)
                }

                else -> {
                    val offerBinding = binding as FragmentPremiumOfferBinding
                    lifecycleScope.launch { delayedCrossVisibilityCoroutine(this@PremiumFragment, offerBinding) }
                    offerBinding.closeLeft.setOnClickListener { openAd() }
                    offerBinding.closeRight.setOnClickListener { openAd() }
                    com.bumptech.glide.d_2.N(activity, this) {
                        setupOffer(offerBinding, it.getOrNull(0))
                    }
                }
            }
        }





        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                openAd()

            }
        })

        // Setting the flag back to false stops the stored true value from being delivered again to
        // a later observer and closing a fresh screen.
        viewModel.isPremNavigation().observe(viewLifecycleOwner) {
            if (it == true) {
                close()
                viewModel.onPremNavigation(false)
            }
        }

        arguments?.let {
            counter = it.getString("counter").toString()
        }
        // Stays true until onDestroyView clears it.
        premiumVisible = true

        // While an ad is showing, the open event is deferred to onResume.
        if (!AdConfig.isAdShowing) {
            hasResumed = true
            Log.d("TAG5963", "onViewCreated: ")
            trackOpen()

        }

    }

    /**
     * Does nothing when the fragment is detached. For "counter" it only posts a "premiumResult"
     * fragment result and leaves navigation to the parent. For "launcher" it passes the action
     * bundle on and then pops the back stack. For "splash" it logs the close and calls
     * navigateWithAnim, but only while the view is visible and still the current destination. Any
     * other entry logs the close, raises the navigation flag when the counter argument was
     * "counter", and pops the back stack. The checks on the current destination stop a second
     * close, after navigation has moved on, from leaving another screen.
     */
    fun close() {
        if (!isAdded) {
            Log.e("PremiumFragment", "close() called but Fragment is not attached.")
            return
        }
        if (callFrom == "counter") {
            val bundle = Bundle()
            bundle.putString("resultKey", "resultValue")
            parentFragmentManager.setFragmentResult("premiumResult", bundle)
            return
        } else if (callFrom == "launcher") {
            try {
                val bundle = bundleOf("PREMIUM_BACK_KEY" to action)
                com.bumptech.glide.e_2.E(bundle, this)
                val currentDest = findNavController().currentDestination
                if (currentDest?.id == R.id.premiumFragment) {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } else if (callFrom == "splash") {
            logEvent(activity, "spl_prem_close")
            try {
                val navController = this.view?.findNavController()
                val currentDestination = navController?.currentDestination
                if (navController != null && currentDestination?.id == R.id.premiumFragment && isVisible) {
                    navController.navigateWithAnim(
                        navController.currentDestination?.id,
                        prefs
                    )
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        } else {
            logEvent(activity, "header_prem_close")
            if (counter == "counter") {
                viewModel.onNavigation(true)
            }

            try {
                if (findNavController()
                        .currentDestination?.id == R.id.premiumFragment
                ) {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        }
    }


    /**
     * The cast throws ClassCastException when the context is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }


    /**
     * Before inflating, it sets the stored "languageName" (default "en") as the default locale and
     * puts it into a copy of the activity's configuration. It then reads callFrom and inflates the
     * binding chosen by the splash or header key, and any key other than 1, 2 or 3 selects the
     * offer layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val languageCode = prefs.prefs.getString("languageName", "en")
        val locale = languageCode?.let { Locale(it) }

        locale?.let {
            Locale.setDefault(it)
            val config = android.content.res.Configuration(activity.resources.configuration)
            config.setLocale(it)
            // Apply the locale to resources
            androidx.datastore.preferences.protobuf.i_2.w(activity, activity.resources, config)
        }
        arguments?.let {
            val value = it.getString("callFrom", "")
            if (value != null) {
                callFrom = value
            }
        }


        if (callFrom == "splash") {
            val splashPremiumType = prefs.prefs.getInt("splashPremiumType", 0)
            binding = when (splashPremiumType) {
                1 -> FragmentPremiumThreeBinding.inflate(inflater, container)

                2 -> FragmentPremiumSixBinding.inflate(inflater, container)

                3 -> FragmentPremiumBinding.inflate(inflater, container)

                else -> FragmentPremiumOfferBinding.inflate(inflater, container)
            }

        } else {
            val headerPremiumType = prefs.prefs.getInt("headerPremiumType", 0)
            binding = when (headerPremiumType) {
                1 -> FragmentPremiumThreeBinding.inflate(inflater, container)

                2 -> FragmentPremiumSixBinding.inflate(inflater, container)

                3 -> FragmentPremiumBinding.inflate(inflater, container)

                else -> FragmentPremiumOfferBinding.inflate(inflater, container)
            }

        }


        // Every branch of both when expressions assigns binding, so it is not null here.
        return binding!!.root

    }

    /**
     * The binding is dropped before super so that nothing keeps a reference to views that are
     * being destroyed.
     */
    override fun onDestroyView() {
        premiumVisible = false
        binding = null
        super.onDestroyView()
    }

    /**
     * Does the same as adListener.onAdShow: it raises the flag that the observer in onViewCreated
     * turns into a close.
     */
    override fun onAdShow() {
        viewModel.onPremNavigation(true)
    }

    override fun onAdClosed() {
        close()
    }


    companion object {

        /**
         * Shared by every instance; true from the end of onViewCreated until onDestroyView.
         */
        var premiumVisible: Boolean = false
    }

}
