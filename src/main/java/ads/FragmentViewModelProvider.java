/*
 * Supplies one of three fragment-bound values through a no-argument Kotlin function: a
 * ViewModelStore, a ViewModelProvider.Factory, or the fragment's arguments Bundle. The integer
 * kind, fixed at construction, picks the value in invoke(). Kinds 0, 2, 4, 6, 9, 11, 13, 15, 17
 * and 19 give the store, and kind 8 gives the arguments. Kinds 1, 3, 5, 7, 10, 12, 14, 16, 18 and
 * every other value give the factory. The two getters make the same call in every branch, so kind
 * only changes the result inside invoke().
 */
package ads;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.i_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    /**
     * Read only by invoke(). Any value outside 0 to 19 reaches the default branch there and yields
     * the factory.
     */
    public final int kind;
    /**
     * Read on each call rather than earlier, so every result comes from the fragment as it is at
     * call time.
     */
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int kind) {
        // Arity 0 matches Function0, because invoke() takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every case, including default, makes the identical call with the identical label, so the
     * returned factory does not depend on kind. The case list only mirrors the factory kinds used
     * in invoke().
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 1:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 3:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 10:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 12:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 16:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
            default:
                return i_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * As with the factory getter, all branches make the same call, so kind does not change which
     * store is returned.
     */
    public final ViewModelStore getViewModelStore() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 2:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 4:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 6:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 9:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 11:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 13:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 15:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            case 17:
                return i_2.e(fragment, "requireActivity().viewModelStore");
            default:
                return i_2.e(fragment, "requireActivity().viewModelStore");
        }
    }

    @Override
    public final Object invoke() {
        // Example: a provider built with kind 12 returns the factory and one built with kind 13
        // returns the store. Kind 25 matches no case, falls to default and also returns the
        // factory.
        switch (this.kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getDefaultViewModelProviderFactory();
            case 2:
                return getViewModelStore();
            case 3:
                return getDefaultViewModelProviderFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getDefaultViewModelProviderFactory();
            case 6:
                return getViewModelStore();
            case 7:
                return getDefaultViewModelProviderFactory();
            case 8:
                Fragment fragment = this.fragment;
                // Kind 8 returns the fragment's own arguments. A fragment created without
                // arguments throws IllegalStateException here instead of returning null, so
                // callers can cast the result without a null check.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(i_2.k("Fragment ", fragment, " has null arguments"));
            case 9:
                return getViewModelStore();
            case 10:
                return getDefaultViewModelProviderFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getDefaultViewModelProviderFactory();
            case 13:
                return getViewModelStore();
            case 14:
                return getDefaultViewModelProviderFactory();
            case 15:
                return getViewModelStore();
            case 16:
                return getDefaultViewModelProviderFactory();
            case 17:
                return getViewModelStore();
            case 18:
                return getDefaultViewModelProviderFactory();
            case 19:
                return getViewModelStore();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }
}
