package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils

import android.app.Application

/**
 * The application: holds the statics that the screens and services read.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyApp
    }
}
