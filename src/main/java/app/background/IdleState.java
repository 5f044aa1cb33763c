/*
 * Singleton UI state with no data, reached only through its shared INSTANCE.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();
}
