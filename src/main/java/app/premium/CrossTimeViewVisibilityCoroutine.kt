/*
 * Waits a stored number of milliseconds and then shows one close button on the PremiumThreeBinding
 * screen. A source of "splash" uses the splash wait and the "setRightCrossSplash" flag; any other
 * source uses the general wait and isRightCrossAll().
 */
package app.premium

import android.view.View
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import premium.PremiumThreeBinding

internal suspend fun crossTimeViewVisibilityCoroutine(fragment: PremiumFragment, b: PremiumThreeBinding?) {
    if (fragment.source == "splash") {
        kotlinx.coroutines.delay(fragment.prefs().getCrossTimeSplash().toLong())
        if (!fragment.prefs().sharedPreferences.getBoolean("setRightCrossSplash", false)) {
            // A false or missing flag picks the left button. A null binding still waits but shows
            // nothing.
            b?.buttonCloseLeft?.visibility = View.VISIBLE
        } else {
            b?.buttonCloseRight?.visibility = View.VISIBLE
        }
        // Returning here stops the splash path from also running the general wait below.
        return
    }
    kotlinx.coroutines.delay(fragment.prefs().getCrossTimeAll().toLong())
    if (!fragment.prefs().isRightCrossAll()) {
        b?.buttonCloseLeft?.visibility = View.VISIBLE
    } else {
        b?.buttonCloseRight?.visibility = View.VISIBLE
    }
}
