package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Consumes back presses while its screen is shown: the onboarding screen leaves only forward.
 */
public final class SplashBackCallback extends OnBackPressedCallback {
    public SplashBackCallback(boolean enabled) {
        // When constructed with false, the callback is skipped and back presses reach the next
        // handler.
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
