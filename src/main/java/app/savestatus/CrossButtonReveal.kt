/*
 * Waits for the activity's optional delay, then shows one of two close buttons on the weekly trial
 * premium screen.
 */
package app.savestatus

import app.dialogs.AppPreferences
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.PremiumActivity
import kotlinx.coroutines.delay

class CrossButtonReveal(private val activity: PremiumActivity) {
    suspend fun reveal() {
        val delayMillis = this.activity.delayMillis
        if (delayMillis != null) {
            delay(delayMillis.toLong())
        }
        // Premium users get crossBtn and everyone else crossTwo; a null delay shows the button at
        // once, and setVisibility(0) is View.VISIBLE.
        val view = if (AppPreferences.getInstance().isPremium()) {
            this.activity.binding.weeklyPremiumScreenTrial.crossBtn
        } else {
            this.activity.binding.weeklyPremiumScreenTrial.crossTwo
        }
        view.setVisibility(0)
    }
}
