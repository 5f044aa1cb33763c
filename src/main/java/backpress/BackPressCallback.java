package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Consumes back presses while it is registered; kind only records the screen that registered it.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(int kind) {
        // Enabled at once. The empty handler swallows every back press while registered.
        super(true);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
