package statuslisteners;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.status.StatusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the status screen's navigate flag (kind 0 observes it, kind 1 is the screen's own
 * instance): true, set once an ad covers the screen, leaves for the dashboard.
 */
public final class NavigationListener implements Function1 {
    public final StatusFragment fragment;
    /**
     * kind does not change what invoke does.
     */
    public final int kind;

    public NavigationListener(StatusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any value other than Boolean.TRUE, null included, is ignored.
        if (Boolean.TRUE.equals(value)) {
            // The flag is cleared first so a later view of the screen does not leave at once.
            this.fragment.getViewModel().onStatusNavigation(false);
            this.fragment.navigateToNewDash();
        }
        return Unit.INSTANCE;
    }
}
