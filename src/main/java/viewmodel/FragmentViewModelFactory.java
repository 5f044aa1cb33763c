package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The CreationExtras producer of an activity-scoped view model (the third producer of
 * FragmentViewModelLazyKt.createViewModelLazy): the host activity's default creation extras. The
 * kind number names the calling screen only; every kind behaves the same.
 */
public final class FragmentViewModelFactory implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public FragmentViewModelFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // runs only while it has an activity.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
