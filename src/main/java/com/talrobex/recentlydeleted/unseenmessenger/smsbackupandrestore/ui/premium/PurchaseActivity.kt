package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium

/**
 * An activity that runs one store purchase and returns its outcome as the activity result.
 */
open class PurchaseActivity : BaseActivity() {
    companion object {
        /**
         * The request code callers start the purchase screen with, so they can recognise its
         * result.
         */
        const val PURCHASE_REQUEST_CODE = 1001
    }
}
