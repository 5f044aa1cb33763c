/*
 * View binding that keeps a root ViewGroup, one child view and a variant number. getRoot returns
 * the same root object for every variant but casts it to ConstraintLayout for variants 0 and 1 and
 * to MaterialCardView for any other value. The root's real type must therefore match the cast its
 * variant selects.
 */
package premium;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View cardView;
    public final int variant;

    public CardBinding(int variant, @NonNull View cardView, @NonNull ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.rootView;
        // Example: variant 2 with a ConstraintLayout root throws ClassCastException, and so does
        // variant 0 with a MaterialCardView root.
        switch (variant) {
            case 0:
                // The inner switches give the same result on every path, so only the outer choice
                // between the two casts matters.
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) root;
                    default:
                        return (ConstraintLayout) root;
                }
            case 1:
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) root;
                    default:
                        return (ConstraintLayout) root;
                }
            default:
                return (MaterialCardView) root;
        }
    }
}
