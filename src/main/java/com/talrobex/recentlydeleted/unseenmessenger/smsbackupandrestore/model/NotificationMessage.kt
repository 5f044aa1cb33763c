/*
 * Holds one message record with sender, date, text, status, source app and a group flag, all
 * fields mutable.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model

import app.dialogs.MessageStatus
import app.dialogs.MessengerApp

data class NotificationMessage(
    var messageId: Int,
    var senderId: String,
    var senderNumber: String,
    var date: Long,
    var text: String,
    var status: MessageStatus,
    var whatsAppType: MessengerApp,
    var isMessageFromGroup: Boolean, // personal or in group
    var lastRowId: String
)
