package app.premium

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import premium.FragmentPremiumBinding

internal suspend fun trialTextUpdateCoroutine(
    showName: Ref.ObjectRef<String>,
    name: String,
    pd: PremiumFragment,
    priceWeekly: String,
    weeklyTrialText: Ref.ObjectRef<String>,
    trialDays: String,
    b: FragmentPremiumBinding?,
) {
    delay(10L)
    showName.element = name
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    pd.prefs().sharedPreferences.edit().putString("priceWeeklyTrial", priceWeekly).apply()
    weeklyTrialText.element = "$name /Week after FREE $trialDays trial "
    b?.weeklyPremiumScreenTrial?.trialText?.setText(weeklyTrialText.element)
}
