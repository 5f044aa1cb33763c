package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database

import app.dialogs.MessageStatus
import app.dialogs.MessengerApp

/**
 * Stores the app type and the message status as their enum names. Every column is NOT NULL, so a
 * null read back fails.
 */
class Converter {

    fun fromWhatsappType(whatsAppType: MessengerApp): String = whatsAppType.name

    /**
     * valueOf throws IllegalArgumentException on an unknown name, so renaming an enum constant
     * breaks rows already stored.
     */
    fun toWhatsAppType(value: String?): MessengerApp = MessengerApp.valueOf(value!!)

    fun fromStatus(status: MessageStatus): String = status.name

    fun toStatus(value: String?): MessageStatus = MessageStatus.valueOf(value!!)
}
