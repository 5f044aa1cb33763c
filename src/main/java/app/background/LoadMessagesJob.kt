/*
 * Collects each list emitted by the message DAO's flow and passes it to MessageListUpdater.
 */
package app.background

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel

// Suspend function to load notification messages
suspend fun loadMessagesJob(viewModel: AppViewModel) {
    // collect suspends here for as long as the flow keeps emitting.
    viewModel.messageDao.getAllMessages().collect {
        MessageListUpdater(viewModel, null).invoke(it, null)
    }
}
