/*
 * Waits a stored delay and then makes one close button of PremiumSixBinding visible. The splash
 * source uses its own wait and the "setRightCrossSplash" flag; every other source uses the general
 * wait and isRightCrossAll().
 */
package app.premium

import android.view.View
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import premium.PremiumSixBinding

internal suspend fun crossTimeViewsCoroutine(fragment: PremiumFragment, b: PremiumSixBinding?) {
    if (fragment.source == "splash") {
        kotlinx.coroutines.delay(fragment.prefs().getCrossTimeSplash().toLong())
        if (!fragment.prefs().sharedPreferences.getBoolean("setRightCrossSplash", false)) {
            // The flag defaults to false, so the left button is the default.
            b?.closeLeft?.visibility = View.VISIBLE
        } else {
            b?.closeRight?.visibility = View.VISIBLE
        }
        // Without this return, a splash call would wait a second time and could show both buttons.
        return
    }
    kotlinx.coroutines.delay(fragment.prefs().getCrossTimeAll().toLong())
    if (!fragment.prefs().isRightCrossAll()) {
        b?.closeLeft?.visibility = View.VISIBLE
    } else {
        b?.closeRight?.visibility = View.VISIBLE
    }
}
