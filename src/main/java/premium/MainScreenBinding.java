/*
 * View binding for a screen built from a ConstraintLayout root with header and body layouts, an
 * action button, title and footer texts, a RecyclerView, five FrameLayouts and five
 * AnimationBinding wrappers. The constructor copies each argument into the field of matching role,
 * and getRoot returns the root. Nothing is looked up or checked here.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AnimationBinding topLoading;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AnimationBinding firstCard;
    @NonNull
    public final AnimationBinding secondCard;
    @NonNull
    public final AnimationBinding thirdCard;
    @NonNull
    public final AnimationBinding fourthCard;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * Of the 17 parameters, three are ConstraintLayouts, five are FrameLayouts and five are
     * AnimationBindings. The top frame and its topLoading binding sit apart from the first three
     * frames and the four card bindings, and the bottom frame comes near the end. Keep call sites
     * in this exact order, since a swap between same-typed arguments still compiles.
     */
    public MainScreenBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header, @NonNull ConstraintLayout body, @NonNull MaterialButton button, @NonNull FrameLayout top, @NonNull AnimationBinding topLoading, @NonNull AppCompatTextView titleText, @NonNull FrameLayout first, @NonNull FrameLayout second, @NonNull FrameLayout third, @NonNull AnimationBinding firstCard, @NonNull AnimationBinding secondCard, @NonNull AnimationBinding thirdCard, @NonNull AnimationBinding fourthCard, @NonNull FrameLayout bottom, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.headerLayout = header;
        this.bodyLayout = body;
        this.actionButton = button;
        this.topFrame = top;
        this.topLoading = topLoading;
        this.titleText = titleText;
        this.firstFrame = first;
        this.secondFrame = second;
        this.thirdFrame = third;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.bottomFrame = bottom;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
