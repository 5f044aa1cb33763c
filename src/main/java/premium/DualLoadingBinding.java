/*
 * View binding for a ConstraintLayout root holding a nested content layout, an icon image, an
 * action button, two FrameLayout slots and two AnimationBinding wrappers. The constructor only
 * stores the given references, and getRoot returns the root.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualLoadingBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final AnimationBinding firstLoading;
    @NonNull
    public final AnimationBinding secondLoading;

    /**
     * Both FrameLayouts come before both AnimationBindings here, unlike the interleaved order in
     * DialogLayoutBinding; swapping same-typed arguments in a call compiles but binds the wrong
     * views.
     */
    public DualLoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame,
            @NonNull AnimationBinding firstLoading,
            @NonNull AnimationBinding secondLoading,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.firstLoading = firstLoading;
        this.firstFrame = firstFrame;
        this.secondLoading = secondLoading;
        this.secondFrame = secondFrame;
        this.iconView = iconView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
