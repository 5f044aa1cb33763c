/*
 * Saves one notification through the service's DAOs, inserting the sender before its message so
 * the sender is already stored when the message is written.
 */
package app.observer

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService

suspend fun saveNotification(
    service: NotificationService,
    sender: NotificationSender,
    message: NotificationMessage
) = service.run {
    senderDao.insertNotificationSender(sender)
    messageDao.insertNotificationMessage(message)
}
