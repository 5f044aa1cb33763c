package repeatlisteners;

import androidx.fragment.app.Fragment;

import app.dialogs.AppPreferences;
import kotlin.jvm.functions.Function0;

/**
 * The lazy settings store of a screen (the text repeater's kinds 0 and 1, the settings screen's
 * kind 10): every kind gives the shared AppPreferences.
 */
public final class LazyProvider implements Function0<AppPreferences> {
    public final Fragment fragment;
    /**
     * kind is stored, but invoke gives the same store for every kind.
     */
    public final int kind;

    public LazyProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final AppPreferences invoke() {
        // requireContext throws while the fragment is detached, so the first read of the lazy
        // value must happen while it is attached.
        return AppPreferences.getInstance(fragment.requireContext());
    }
}
