/*
 * View binding for a multi-part layout with a ConstraintLayout root. It holds layouts named
 * firstPage through fifthPage, a footer page, skip and button layouts, two Lottie animation views,
 * five FrameLayout slots and five AnimationBinding wrappers. The constructor only stores what it
 * is given, and getRoot returns the root; no view is looked up or checked here.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout footerPage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final AnimationBinding seventhLoading;
    @NonNull
    public final ConstraintLayout fifthPage;
    @NonNull
    public final ConstraintLayout firstPage;
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final AnimationBinding fourthLoading;
    @NonNull
    public final AnimationBinding fifthLoading;
    @NonNull
    public final AnimationBinding sixthLoading;
    @NonNull
    public final FrameLayout fourthFrame;
    @NonNull
    public final ConstraintLayout secondPage;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final ConstraintLayout skipLayout;
    @NonNull
    public final AnimationBinding thirdLoading;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final ConstraintLayout thirdPage;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ConstraintLayout fourthPage;

    /**
     * There are 21 positional parameters: nine ConstraintLayouts, five FrameLayouts and five
     * AnimationBindings. thirdLoading sits between firstFrame and thirdPage, while fourthLoading
     * to seventhLoading follow fourthFrame, so order matters. Swaps between same-typed arguments
     * still compile but bind the wrong views.
     */
    public OnboardingBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView firstAnimation,
            @NonNull ConstraintLayout firstPage,
            @NonNull ConstraintLayout secondPage,
            @NonNull LottieAnimationView secondAnimation,
            @NonNull FrameLayout firstFrame,
            @NonNull AnimationBinding thirdLoading,
            @NonNull ConstraintLayout thirdPage,
            @NonNull ConstraintLayout fourthPage,
            @NonNull ConstraintLayout fifthPage,
            @NonNull FrameLayout secondFrame,
            @NonNull FrameLayout thirdFrame,
            @NonNull FrameLayout fourthFrame,
            @NonNull AnimationBinding fourthLoading,
            @NonNull AnimationBinding fifthLoading,
            @NonNull AnimationBinding sixthLoading,
            @NonNull AnimationBinding seventhLoading,
            @NonNull FrameLayout bottomFrame,
            @NonNull ConstraintLayout skipLayout,
            @NonNull ConstraintLayout buttonLayout,
            @NonNull ConstraintLayout footerPage) {
        // Each field takes the parameter of the same name; the assignment order differs from the
        // parameter order but has no effect.
        this.root = root;
        this.bottomFrame = bottomFrame;
        this.seventhLoading = seventhLoading;
        this.fifthPage = fifthPage;
        this.firstPage = firstPage;
        this.firstAnimation = firstAnimation;
        this.fourthLoading = fourthLoading;
        this.fifthLoading = fifthLoading;
        this.sixthLoading = sixthLoading;
        this.fourthFrame = fourthFrame;
        this.secondPage = secondPage;
        this.secondAnimation = secondAnimation;
        this.skipLayout = skipLayout;
        this.thirdLoading = thirdLoading;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.thirdPage = thirdPage;
        this.buttonLayout = buttonLayout;
        this.fourthPage = fourthPage;
        this.footerPage = footerPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
