package app.background

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.MessageDao
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage

// Suspend function to delete the given notification message from the database
suspend fun deleteNotificationJob(viewModel: AppViewModel, it: NotificationMessage) {
    // Use the DAO to delete the specified NotificationMessage from the database
    val dao: MessageDao = viewModel.messageDao
    // The named argument keeps the call tied to the DAO parameter name, so renaming that parameter
    // breaks this line at compile time.
    dao.deleteNotificationMessage(
        notificationMessage = it
    )
}
