package premiumoffer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the localize_item layout (one language row), built by the gallery adapter's
 * language mode; variant records the layout it came from.
 */
public final class LocalizeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final AppCompatTextView nativeLang;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Fixed at construction; it records which layout variant inflated this row.
     */
    public final int variant;

    public LocalizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView flagImage,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView nativeLang,
            @NonNull AppCompatTextView title, int variant) {
        this.rootView = rootView;
        this.flagImage = flagImage;
        // The constructor only accepts a ConstraintLayout, but the field is typed ViewGroup, so
        // readers get ViewGroup methods unless they cast.
        this.container = container;
        this.nativeLang = nativeLang;
        this.title = title;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outermost view, the one attached to the parent when the row is shown.
        return rootView;
    }
}
