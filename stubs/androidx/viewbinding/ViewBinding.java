// Stand-in: androidx.databinding:viewbinding is not served here; this is its one interface.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
