package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database

import app.dialogs.MessengerApp
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender
import kotlinx.coroutines.flow.Flow

/**
 * The NOTIFICATION_SENDERS and media tables. app.messaging.NotificationDaoImpl implements it; its
 * SQL lives in the app.notifications.db helpers and in androidx.room.d_2 and app.messaging.AllMediaQuery.
 */
interface SenderDao {

    /**
     * Re-emits whenever NOTIFICATION_SENDERS changes.
     */
    fun getAllNotificationsSenders(): Flow<List<NotificationSender>>

    suspend fun insertNotificationSender(notificationSender: NotificationSender)

    /**
     * Not suspend: this delete and the update below run on the calling thread.
     */
    fun deleteSenderById(senderId: String, whatsAppType: MessengerApp)

    fun updateLastMessageAfterDelete(groupName: String, senderId: String, lastMessage: String, whatsAppType: MessengerApp)

    /**
     * Re-emits whenever the media table changes.
     */
    fun getAllMedia(): Flow<List<MediaModel>>

    suspend fun insert(mediaModel: MediaModel)
}
