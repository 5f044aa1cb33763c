package holder

import android.app.Notification

/**
 * The promo notification as last built, shared by its image targets.
 */
class NotificationHolder {
    /**
     * Null until the notification is built; readers must handle null.
     */
    var notification: Notification? = null
}
