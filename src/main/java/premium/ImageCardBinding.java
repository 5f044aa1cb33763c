/*
 * Wraps a MaterialCardView and the image shown in it as a ViewBinding whose root is the card;
 * callers construct it directly, because it has no inflate or bind.
 */
package premium;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    public final MaterialCardView cardView;

    public final AppCompatImageView image;

    public ImageCardBinding(MaterialCardView cardView, AppCompatImageView image) {
        this.cardView = cardView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return cardView;
    }
}
