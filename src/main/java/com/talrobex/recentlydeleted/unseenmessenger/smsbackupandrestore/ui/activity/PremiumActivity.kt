package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdEventListener
import app.dialogs.AppPreferences
import app.dispatch.ActionRunnable
import app.savestatus.CrossButtonReveal
import app.savestatus.WeeklyTrialLabelUpdater
import com.bumptech.glide.d_2
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumActivityNew
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import premium.FragmentPremiumBinding

/**
 * The paywall as an activity (fragment_premium): the trial label from the stored weekly trial price
 * and the trial's length, the subscribe button buys the trial, and its close cross appears after
 * delayMillis and leaves through the interstitial (ActionRunnable kind 24).
 */
class PremiumActivity : AppCompatActivity(), AdEventListener {
    lateinit var binding: FragmentPremiumBinding
    var delayMillis: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPremiumBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        // Read once at creation, so a changed preference applies only the next time the activity
        // opens.
        delayMillis = AppPreferences.getInstance(this).getCrossTimeAll()
        val price = AppPreferences.getInstance(this).getTrialPrice()
        lifecycleScope.launch {
            // d_2.H gives "" while d_2.c is null, that is, before any product query has answered.
            WeeklyTrialLabelUpdater(Ref.ObjectRef(), price, price, Ref.ObjectRef(), d_2.H(d_2.c), this@PremiumActivity).update()
        }
        binding.weeklyPremiumScreenTrial.btnSub.setOnClickListener {
            // offerId is null when no trial product has been queried, and PremiumActivityNew then
            // gets a null mPackage.
            PremiumActivityNew.mPackage = d_2.c?.offerId
            startActivity(Intent(this, PremiumActivityNew::class.java))
        }
        // Both close crosses take the same interstitial exit.
        binding.weeklyPremiumScreenTrial.crossBtn.setOnClickListener { ActionRunnable(this, 24).run() }
        binding.weeklyPremiumScreenTrial.crossTwo.setOnClickListener { ActionRunnable(this, 24).run() }
        lifecycleScope.launch { CrossButtonReveal(this@PremiumActivity).reveal() }
    }

    /**
     * The activity finishes on either ad event, whichever comes first.
     */
    override fun onAdShow() {
        finish()
    }

    override fun onAdClosed() {
        finish()
    }
}
