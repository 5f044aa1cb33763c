/*
 * View binding for a ConstraintLayout root holding a FloatingActionButton and a FrameLayout
 * container; it stores the three references given and returns the root from getRoot.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout fabContainer;

    /**
     * The button comes before its container in the argument list.
     */
    public FabBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab, @NonNull FrameLayout fabContainer) {
        this.root = root;
        this.fabContainer = fabContainer;
        this.fab = fab;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
