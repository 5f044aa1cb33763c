/*
 * Stateless UiState marker exposed as one shared INSTANCE.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;

public final class IdleUiState implements UiState {
   public static final IdleUiState INSTANCE = new IdleUiState();
}
