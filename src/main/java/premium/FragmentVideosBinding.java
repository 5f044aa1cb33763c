package premium;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_videos, the gallery grids.
 */
public final class FragmentVideosBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar galleryProgress;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final RecyclerView videosRecyclerview;

    public FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar galleryProgress, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull RecyclerView videosRecyclerview) {
        this.rootView = rootView;
        this.galleryProgress = galleryProgress;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.videosRecyclerview = videosRecyclerview;
    }

    /**
     * Returns the same rootView the constructor was given.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
