package app.background

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel

// Define a suspending function to be executed in the coroutine scope
suspend fun loadSendersJob(viewModel: AppViewModel) {
    /*   senderDao.getAllNotificationsSenders() returns a Flow, which can emit multiple times (e.g., when the sender table changes).
        .collect { senders -> ... } collects each emitted item and processes it with processSenderBatch.
     */
    viewModel.senderDao.getAllNotificationsSenders()
        // Collect the flow and pass each emitted senders data to processSenderBatch()
        .collect { senderList ->
            // Load senders in background
            processSenderBatch(viewModel, senderList)
        }
}
