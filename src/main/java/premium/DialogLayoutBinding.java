/*
 * View binding whose root is a RelativeLayout. The root holds a ConstraintLayout content area,
 * three FrameLayout slots and three AnimationBinding wrappers, along with an action
 * MaterialButton, a plain cancel Button, a title text view and a divider view. It only stores the
 * references handed to its constructor and returns the RelativeLayout from getRoot.
 */
package premium;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogLayoutBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final AnimationBinding secondLoading;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AnimationBinding firstLoading;
    @NonNull
    public final AnimationBinding thirdLoading;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    /**
     * Arguments are positional and several share a type; the FrameLayouts and AnimationBindings
     * are interleaved as firstFrame, firstLoading, secondFrame, thirdFrame, secondLoading,
     * thirdLoading. Swapping same-typed arguments compiles but binds the wrong views.
     */
    public DialogLayoutBinding(
            @NonNull RelativeLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout firstFrame,
            @NonNull AnimationBinding firstLoading,
            @NonNull FrameLayout secondFrame,
            @NonNull FrameLayout thirdFrame,
            @NonNull AnimationBinding secondLoading,
            @NonNull AnimationBinding thirdLoading,
            @NonNull MaterialButton actionButton,
            @NonNull Button cancelButton,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        // Each field takes the parameter of the same name; the assignment order differs from the
        // parameter order but has no effect.
        this.root = root;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstLoading = firstLoading;
        this.secondLoading = secondLoading;
        this.actionButton = actionButton;
        this.thirdLoading = thirdLoading;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.divider = divider;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
