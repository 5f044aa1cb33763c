package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.room.d_2
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import databinding.ActivityMainBinding
import observers.LiveDataObserver

/**
 * The single activity: its layout hosts the navigation graph, whose start destination is the splash,
 * and its action bar follows the graph's destinations.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The layout must be set before the lookup below. Otherwise the nav host fragment is not
        // found and the cast fails.
        setContentView(binding.root)
        // The loading overlay shows while a screen waits for an ad (d_2 kind 4 sets it).
        ViewModelProvider(this)[AppViewModel::class.java].showAdLoading.observe(this, LiveDataObserver(4, d_2(this, 4)))
        // The action bar shows each destination's label; the messages screen then writes its sender there.
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, destination, _ -> supportActionBar?.title = destination.label }
    }
}
