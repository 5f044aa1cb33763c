/*
 * After a 10 ms pause, saves the weekly trial price to shared preferences and builds a "price
 * /Week after FREE duration trial" label, which goes into the caller's Ref holder and the screen's
 * trialText view.
 */
package app.savestatus

import app.dialogs.AppPreferences
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.PremiumActivity
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class WeeklyTrialLabelUpdater(
    private val priceHolder: Ref.ObjectRef<String>,
    private val price: String,
    private val priceWeeklyTrial: String,
    private val trialTextHolder: Ref.ObjectRef<String>,
    private val trialDuration: String,
    private val activity: PremiumActivity
) {
    suspend fun update() {
        delay(10L)
        this.priceHolder.element = this.price
        AppPreferences.getInstance().prefs.edit().putString("priceWeeklyTrial", this.priceWeeklyTrial).apply()
        // Example: price "$1.99" and duration "3 days" give "$1.99 /Week after FREE 3 days trial
        // ", with the trailing space kept.
        val text = this.price + " /Week after FREE " + this.trialDuration + " trial "
        this.trialTextHolder.element = text
        this.activity.binding.weeklyPremiumScreenTrial.trialText.setText(text)
    }
}
