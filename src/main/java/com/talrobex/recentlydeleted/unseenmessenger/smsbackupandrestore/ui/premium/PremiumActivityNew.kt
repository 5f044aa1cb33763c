package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium

import android.os.Bundle
import app.billing.PurchaseCallback

/**
 * Buys the product mPackage through the billing library: connects, finds the product among the
 * queried ones and launches the store's purchase flow. It finishes with RESULT_OK after a
 * completed purchase and RESULT_CANCELED otherwise; while no store answers it just waits for back.
 */
class PremiumActivityNew : PurchaseActivity(), PurchaseCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A product id missing from the returned offers ends the screen as cancelled, and no
        // purchase is launched.
        com.bumptech.glide.d_2.N(this, this) { offers ->
            val item = offers.firstOrNull { it.offerId == mPackage }
            if (item == null) {
                onPurchaseCancelled()
            } else {
                com.bumptech.glide.d_2.X(this, item)
            }
        }
    }

    /**
     * The registered screen hears first. The result is set before finish so the caller receives
     * RESULT_OK.
     */
    override fun onPurchaseCompleted() {
        purchaseCallback?.onPurchaseCompleted()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Also reached when the product is not offered, so the caller cannot tell that case from a
     * user cancel.
     */
    override fun onPurchaseCancelled() {
        purchaseCallback?.onPurchaseCancelled()
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /** The product id to buy, set by the caller before it starts this activity. */
        var mPackage: String? = null
        var isSubsProduct: Boolean = false
        var subsOfferId: String? = null
        var productType: Boolean = false
    }
}
