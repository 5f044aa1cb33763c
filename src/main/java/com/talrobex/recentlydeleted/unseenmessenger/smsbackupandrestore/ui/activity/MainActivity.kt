package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.d_2
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import databinding.ActivityMainBinding
import observers.LiveDataObserver

/**
 * The single activity: its layout hosts the navigation graph, whose start destination is the splash.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading overlay shows while a screen waits for an ad (d_2 kind 4 sets it).
        ViewModelProvider(this)[AppViewModel::class.java].showAdLoading.observe(this, LiveDataObserver(4, d_2(this, 4)))
    }
}
