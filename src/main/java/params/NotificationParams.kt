package params

import android.os.Bundle

/**
 * The notification keys of a message bundle ("gcm.n.*", or the older "gcm.notification.*").
 */
class NotificationParams(private val bundle: Bundle) {

    /**
     * Example: "gcm.n.body" falls back to "gcm.notification.body" when the short key is absent.
     */
    fun getString(key: String): String? =
        bundle.getString(key) ?: bundle.getString(key.replace("gcm.n.", "gcm.notification."))

    companion object {
        /** A bundle carries a notification payload when its "gcm.n.e" flag is "1". */
        fun isNotification(bundle: Bundle): Boolean =
            "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.notification.e")
    }
}
