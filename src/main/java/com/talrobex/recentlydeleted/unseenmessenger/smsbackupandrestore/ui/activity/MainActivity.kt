package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityMainBinding

/**
 * The single activity: its layout hosts the navigation graph, whose start destination is the splash.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
