/*
 * Picks the wait from the source, then shows closeLeft or closeRight on PremiumOfferBinding after
 * that delay.
 */
package app.premium

import android.view.View
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment
import premium.PremiumOfferBinding

internal suspend fun delayedCrossVisibilityCoroutine(fragment: PremiumFragment, b: PremiumOfferBinding?) {
    val delay = if (fragment.source == "splash") fragment.prefs().getCrossTimeSplash() else fragment.prefs().getCrossTimeAll()
    kotlinx.coroutines.delay(delay.toLong())
    // The left button needs the flag for its own source to be false. For example, source "splash"
    // with the flag true fails both left tests and shows closeRight.
    if (fragment.source == "splash" && !fragment.prefs().sharedPreferences.getBoolean("setRightCrossSplash", false)) {
        b?.closeLeft?.visibility = View.VISIBLE
    } else if (fragment.source != "splash" && !fragment.prefs().isRightCrossAll()) {
        b?.closeLeft?.visibility = View.VISIBLE
    } else {
        b?.closeRight?.visibility = View.VISIBLE
    }
}
