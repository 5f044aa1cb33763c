package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdEventListener
import app.dialogs.AppPreferences
import app.savestatus.CrossButtonReveal
import kotlinx.coroutines.launch
import premium.FragmentPremiumBinding

/**
 * The paywall as an activity (fragment_premium): its close cross appears after delayMillis, and
 * the cross or a closed ad finishes it.
 */
class PremiumActivity : AppCompatActivity(), AdEventListener {
    lateinit var binding: FragmentPremiumBinding
    var delayMillis: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPremiumBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        delayMillis = AppPreferences.getInstance(this).getCrossTimeAll()
        binding.weeklyPremiumScreenTrial.crossBtn.setOnClickListener { finish() }
        binding.weeklyPremiumScreenTrial.crossTwo.setOnClickListener { finish() }
        lifecycleScope.launch { CrossButtonReveal(this@PremiumActivity).reveal() }
    }

    override fun onAdShow() {
    }

    override fun onAdClosed() {
        finish()
    }
}
