/*
 * After a 200 ms pause, closes the premium fragment only while it is still added.
 */
package app.premium

import android.util.Log
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment

internal suspend fun premiumCloseCoroutine(fragment: PremiumFragment) {
    kotlinx.coroutines.delay(200L)
    if (fragment.isAdded) {
        Log.e("PremiumFragment", "close() called but Fragment is not attached.")
        fragment.close()
    }
}
