package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Not a DataStore class: the app's short-named helpers. w applies a locale configuration to the
 * resources the screens inflate with.
 */
public final class i_2 {

    private i_2() {
    }

    /** Resources.updateConfiguration with the resources' own display metrics. */
    public static void w(Context context, Resources resources, Configuration configuration) {
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
