package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Not a DataStore class: the app's short-named helpers. w applies a locale configuration to the
 * resources the screens inflate with.
 */
public final class i_2 {

    /**
     * Holds static helpers only and has no instances.
     */
    private i_2() {
    }

    /** Resources.updateConfiguration with the resources' own display metrics. */
    public static void w(Context context, Resources resources, Configuration configuration) {
        // Changes the given Resources in place, so anything inflated afterwards sees the new
        // configuration.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** requireActivity().defaultViewModelProviderFactory; the message names the expression. */
    public static androidx.lifecycle.ViewModelProvider.Factory d(androidx.fragment.app.Fragment fragment, String expression) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        androidx.lifecycle.ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory throws a NullPointerException whose message names the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    /** requireActivity().viewModelStore; the message names the expression. */
    public static androidx.lifecycle.ViewModelStore e(androidx.fragment.app.Fragment fragment, String expression) {
        androidx.lifecycle.ViewModelStore store = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    /** The three parts joined as one string. */
    public static String k(String prefix, Object value, String suffix) {
        // A null part is joined as "null"; for example, ("id=", 5, ";") gives "id=5;".
        return prefix + value + suffix;
    }
}
