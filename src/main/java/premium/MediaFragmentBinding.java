package premium;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the media tab layouts (progress, no-data panel, list); variant records which one:
 * 1 documents, 2 images, 3 videos, 4 voice notes.
 */
public final class MediaFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar placeholderView;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * variant is not read here. getRoot and getListView behave the same for all four variants.
     */
    public final int variant;

    public MediaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar placeholderView, @NonNull ConstraintLayout emptyView, @NonNull RecyclerView recyclerView, int variant) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }

    /**
     * The list under the name the tab observers read.
     */
    @NonNull
    public final RecyclerView getListView() {
        return this.recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
