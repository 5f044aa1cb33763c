/*
 * Singleton idle state for the text-repeater UI state family, holding no data and shared through
 * INSTANCE.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiStateForTextRepeater;

public final class RepeaterIdleState implements UiStateForTextRepeater {
    public static final RepeaterIdleState INSTANCE = new RepeaterIdleState();
}
