package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium

import androidx.appcompat.app.AppCompatActivity
import app.billing.PurchaseCallback

/**
 * An activity that tells a registered screen how the purchase it started ended.
 */
open class BaseActivity : AppCompatActivity() {
    var purchaseCallback: PurchaseCallback? = null

    /**
     * Registers the screen to tell. A later call replaces the earlier one.
     */
    fun onBillingProcessCallback(callback: PurchaseCallback) {
        purchaseCallback = callback
    }
}
