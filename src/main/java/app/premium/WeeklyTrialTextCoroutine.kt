package app.premium

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import premium.PremiumThreeBinding

internal suspend fun weeklyTrialTextCoroutine(
    showNameRunnable: Ref.ObjectRef<String>,
    name: String,
    pd: PremiumFragment,
    priceWeekly: String,
    weeklyTrialText: Ref.ObjectRef<String>,
    trialDays: String,
    b: PremiumThreeBinding,
) {
    delay(10L)
    showNameRunnable.element = name
    // The holders are changed in place, so a caller holding the same ObjectRef sees the new name
    // and text.
    pd.prefs().sharedPreferences.edit().putString("priceWeeklyTrial", priceWeekly).apply()
    weeklyTrialText.element = "$name /Week after FREE $trialDays trial "
    b.txtCenterAlert.setText(weeklyTrialText.element)
}
