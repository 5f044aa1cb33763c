package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils

import android.app.Application
import android.content.SharedPreferences
import app.dialogs.AppPreferences
import ads.appopen.AppOpenManager

/**
 * The application: holds the statics that the screens and services read.
 */
class MyApp : Application() {

    /**
     * The stored settings file itself, for callers that read it through the instance.
     */
    val prefs: SharedPreferences
        get() = appPreferences.prefs

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything started by the lines below can already reach instance.
        instance = this
        // Every name below is the one settings store; callers use whichever name they were
        // written against.
        appPreferences = AppPreferences.getInstance(this)
        // All four names point to one AppPreferences object. A write through any of them is seen
        // through the others.
        AppCompanion.prefs = appPreferences
        preferences = appPreferences
        prefsManager = appPreferences
        // Acts on each return to the foreground as the AppOpenControl setting says.
        AppOpenManager(this)
    }

    /**
     * Premium is the stored purchase, set only by a completed purchase.
     */
    fun isPremium(): Boolean = appPreferences.isAppPurchased

    companion object AppCompanion {
        @JvmStatic
        lateinit var instance: MyApp

        // Set in onCreate; Java reads them as static fields.
        lateinit var appPreferences: AppPreferences
        lateinit var prefs: AppPreferences
        lateinit var preferences: AppPreferences
        lateinit var prefsManager: AppPreferences

        // Java callers read the companion under both of the names Kotlin gives a companion and
        // an object.
        @JvmField
        val Companion: AppCompanion = this

        @JvmField
        val INSTANCE: AppCompanion = this

        // Its JVM name differs so that it does not clash with the getter of prefs.
        @JvmName("getPrefsStore")
        fun getPrefs(): AppPreferences = appPreferences
    }
}
