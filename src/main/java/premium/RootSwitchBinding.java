/*
 * Groups a root view, an image and three child views of unspecified class behind ViewBinding, with
 * the caller passing kind to say which root class it holds.
 */
package premium;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootSwitchBinding implements ViewBinding {
    // 0 when the root is a ConstraintLayout, otherwise a CardView
    public final int kind;

    public final ViewGroup rootView;

    public final AppCompatImageView image;

    public final View headerView;

    public final View bodyView;

    public final View footerView;

    public RootSwitchBinding(ViewGroup rootView, AppCompatImageView image, View headerView,
            View bodyView, View footerView, int kind) {
        // kind is stored without checks, and any nonzero value selects the CardView cast in
        // getRoot.
        this.kind = kind;
        this.rootView = rootView;
        this.image = image;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        // A kind of 0 needs a ConstraintLayout root, while any other value needs a CardView; a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }
}
