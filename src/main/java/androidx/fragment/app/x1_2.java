package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Not a library class: the producers of the app's view-model delegates, one lambda per kind
 * (fragment, kind). Kinds 7, 13, 17, 20, 26 and 28 give the host activity's ViewModelStore,
 * kinds 8, 14, 18, 21, 27 and 29 its default ViewModelProvider.Factory (the store and factory
 * producers of activityViewModels). Kinds 16 and 19 give the fragment itself, the owner producer
 * of viewModels.
 */
public final class x1_2 implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public x1_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds are fixed per producer slot. Changing a number here changes what every delegate
        // using it receives.
        switch (this.kind) {
            case 7:
            case 13:
            case 17:
            case 20:
            case 26:
            case 28:
                // requireActivity throws if the fragment is detached, so invoke only after attach.
                return this.fragment.requireActivity().getViewModelStore();
            case 16:
            case 19:
                return this.fragment;
            default:
                // Any kind not listed above falls through to the factory.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
