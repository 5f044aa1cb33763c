package medialisteners;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the media screen's navigate flag (kind 1 observes it, kind 0 is the screen's own
 * instance): true, set once an ad covers the screen, leaves for the dashboard.
 */
public final class MediaFragmentListener implements Function1 {
    public final MediaFragment fragment;
    /**
     * kind is stored only; invoke behaves the same for both kinds.
     */
    public final int kind;

    public MediaFragmentListener(MediaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Boolean.TRUE.equals is false for null and for false, so only a true flag leaves the
        // screen.
        if (Boolean.TRUE.equals(value)) {
            // The flag is cleared first so a later view of the screen does not leave at once.
            this.fragment.getViewModel().onMediaNavigation(false);
            this.fragment.navigateToNewDash();
        }
        return Unit.INSTANCE;
    }
}
