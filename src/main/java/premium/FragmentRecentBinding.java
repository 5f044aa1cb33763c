package premium;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the status grids; variant 0 is fragment_recent, 1 fragment_saved.
 */
public final class FragmentRecentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout noData;
    @NonNull
    public final ProgressBar statusProgress;
    @NonNull
    public final RecyclerView statusRecyclerview;
    /**
     * variant only records the layout. Both layouts expose the same four views.
     */
    public final int variant;

    /**
     * The views are stored as found. getRoot returns rootView for either variant.
     */
    public FragmentRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout noData, @NonNull ProgressBar statusProgress, @NonNull RecyclerView statusRecyclerview, int variant) {
        this.rootView = rootView;
        this.noData = noData;
        this.statusProgress = statusProgress;
        this.statusRecyclerview = statusRecyclerview;
        this.variant = variant;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
