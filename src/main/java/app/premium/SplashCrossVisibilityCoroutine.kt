package app.premium

import android.view.View
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import premium.FragmentPremiumBinding

internal suspend fun splashCrossVisibilityCoroutine(fragment: PremiumFragment, b: FragmentPremiumBinding?) {
    // A null crossTime skips the wait, so the cross appears at once.
    val delay = fragment.crossTime
    if (delay != null) {
        kotlinx.coroutines.delay(delay.toLong())
    }
    if (fragment.source == "splash") {
        // The splash source reads the raw flag, which defaults to false and so shows crossTwo.
        // Other sources use isRightCrossAll().
        if (fragment.prefs().sharedPreferences.getBoolean("setRightCrossSplash", false)) {
            b?.weeklyPremiumScreenTrial?.crossBtn?.visibility = View.VISIBLE
        } else {
            b?.weeklyPremiumScreenTrial?.crossTwo?.visibility = View.VISIBLE
        }
        // Returning here keeps the non-splash check from showing a second cross.
        return
    }
    if (fragment.prefs().isRightCrossAll()) {
        b?.weeklyPremiumScreenTrial?.crossBtn?.visibility = View.VISIBLE
    } else {
        b?.weeklyPremiumScreenTrial?.crossTwo?.visibility = View.VISIBLE
    }
}
