package app.background

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState

/**
 * Stateless singleton posted while a load runs.
 */
object LoadingState : UiState<Any?>
