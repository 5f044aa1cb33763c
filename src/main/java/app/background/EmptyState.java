/*
 * Singleton UI state that carries no data and is shared through INSTANCE.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;

public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
