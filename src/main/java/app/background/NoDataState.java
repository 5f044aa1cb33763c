package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;

/**
 * Stateless singleton posted when a load found nothing; use INSTANCE rather than creating new
 * instances.
 */
public final class NoDataState implements UiState {
    public static final NoDataState INSTANCE = new NoDataState();
}
