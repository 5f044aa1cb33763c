/*
 * View binding for a layout with a ConstraintLayout root holding three text views, an action
 * button, a progress bar, three FrameLayout containers and an AnimationBinding wrapper. The
 * constructor only stores the views it is given and never looks them up or checks them, so whoever
 * builds it decides which inflated views it refers to. getRoot returns the root.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AnimationBinding loadingView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameter order differs from field order: titleTxt comes second, the three FrameLayouts are
     * spread out, and footerTxt is last, so positional calls must follow this list; swapping two
     * same-typed arguments still compiles but binds the wrong views.
     */
    public DialogBinding(@NonNull ConstraintLayout root,
                         @NonNull AppCompatTextView titleTxt,
                         @NonNull FrameLayout bannerFrame,
                         @NonNull AnimationBinding loadingBinding,
                         @NonNull MaterialButton actionBtn,
                         @NonNull AppCompatTextView subtitleTxt,
                         @NonNull FrameLayout overlayFrame,
                         @NonNull FrameLayout adFrame,
                         @NonNull ProgressBar progress,
                         @NonNull AppCompatTextView footerTxt) {
        this.root = root;
        this.actionButton = actionBtn;
        this.bannerContainer = bannerFrame;
        this.loadingView = loadingBinding;
        this.overlayContainer = overlayFrame;
        this.titleText = titleTxt;
        this.subtitleText = subtitleTxt;
        this.footerText = footerTxt;
        this.progressBar = progress;
        this.adContainer = adFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
