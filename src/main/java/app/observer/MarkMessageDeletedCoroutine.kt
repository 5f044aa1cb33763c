/*
 * Marks a sender's latest stored message as deleted by fetching the highest message ID for that
 * sender and app type, then setting that row's status to DELETED.
 */
package app.observer

import app.dialogs.MessageStatus
import app.dialogs.MessengerApp as WhatsAppType
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService

suspend fun markMessageDeleted(
    service: NotificationService,
    senderName: String,
    whatsAppType: WhatsAppType
) = service.run {
    val id = messageDao.getMaxMessageIdBySender(senderName, whatsAppType)
    messageDao.updateMessageStatusById(id, MessageStatus.DELETED)
}
