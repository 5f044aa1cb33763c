/*
 * View binding for a layout rooted at a ConstraintLayout that must contain a Lottie view with id
 * animationView. Three static bind methods run the same presence check and differ only in the
 * variant number they store: 0, 1 or 3. getRoot returns the same root for every variant, so within
 * this class the number does not change behaviour.
 */
package premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

public final class AnimationBinding implements ViewBinding {

    public final int variant;
    @NonNull
    public final ConstraintLayout root;

    public AnimationBinding(@NonNull ConstraintLayout root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @NonNull
    public static AnimationBinding bindAnimation(@NonNull View rootView) {
        // The Lottie view is only checked for presence, not kept; a missing view fails at bind
        // time with its resource name in the message instead of failing later on use.
        LottieAnimationView animationView = (LottieAnimationView) d_2.y(R.id.animationView, rootView);
        if (animationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the passed view itself is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new AnimationBinding((ConstraintLayout) rootView, 0);
    }

    @NonNull
    public static AnimationBinding bindAnimationSecondary(@NonNull View rootView) {
        LottieAnimationView animationView = (LottieAnimationView) d_2.y(R.id.animationView, rootView);
        if (animationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // NativeAdBinding.inflate uses this variant-1 form for its loading placeholder.
        return new AnimationBinding((ConstraintLayout) rootView, 1);
    }

    @NonNull
    public static AnimationBinding bindAnimationTertiary(@NonNull View rootView) {
        LottieAnimationView animationView = (LottieAnimationView) d_2.y(R.id.animationView, rootView);
        if (animationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AnimationBinding((ConstraintLayout) rootView, 3);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every case, unknown variants included, returns the stored root.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }
}
