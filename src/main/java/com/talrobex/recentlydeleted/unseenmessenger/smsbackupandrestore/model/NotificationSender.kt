/*
 * Holds one sender or group entry with its modification date, source app, last message and that
 * message's read flag kept as an Int.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model

import app.dialogs.MessengerApp

data class NotificationSender(
    val id: Int = 0,
    var senderId: String,
    var groupName: String,
    var recordModificationDate: Long,
    var whatsAppType: MessengerApp,
    var lastMessage: String,
    var isLastMessageRead: Int,
    var icon: String = ""
)
