package app.messages.ui

import android.view.View

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage

/**
 * What a message row of the messages list calls when it is tapped, with the message and the row's
 * view; MessageMenuLauncher is the one implementation.
 */
interface MessageClickListener : Function2<NotificationMessage, View, Unit>
