package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database

import app.dialogs.MessageStatus
import app.dialogs.MessengerApp
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage
import kotlinx.coroutines.flow.Flow

/**
 * The NOTIFICATION_MESSAGES table. app.messaging.NotificationDaoImpl implements it; its SQL lives in
 * the app.notifications.db helpers and in androidx.room.d_2.
 */
interface MessageDao {

    /**
     * Re-emits whenever NOTIFICATION_MESSAGES changes.
     */
    fun getAllMessages(): Flow<List<NotificationMessage>>

    /**
     * Rows match on both sender id and app type, so the same id under another app is separate.
     */
    fun getMessagesBySenderId(senderId: String, whatsAppType: MessengerApp): Flow<List<NotificationMessage>>

    suspend fun insertNotificationMessage(notificationMessage: NotificationMessage)

    suspend fun deleteNotificationMessage(notificationMessage: NotificationMessage)

    /**
     * Neither suspend nor a Flow: it blocks the calling thread until the query returns.
     */
    fun getMaxMessageIdBySender(senderId: String, whatsAppType: MessengerApp): Int

    suspend fun updateMessageStatusById(messageId: Int, status: MessageStatus)
}
