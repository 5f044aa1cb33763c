package payload

import com.google.firebase.messaging.RemoteMessage
import params.NotificationParams

/**
 * A message's notification payload read from its notification keys.
 */
class MessageNotification(params: NotificationParams) : RemoteMessage.Notification(params.getString("gcm.n.body"))
