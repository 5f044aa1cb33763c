package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import premium.AnimationBinding;

/**
 * View binding for the activity_splash layout (the splash fragment's screen).
 */
public final class SplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final AnimationBinding bannerLoading;
    @NonNull
    public final MaterialButton continueBtn;
    @NonNull
    public final ConstraintLayout footerView;
    @NonNull
    public final AppCompatImageView loadingView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from inflate, after every view has been found.
     */
    private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView actionText,
            @NonNull FrameLayout bannerAd, @NonNull AnimationBinding bannerLoading,
            @NonNull MaterialButton continueBtn, @NonNull ConstraintLayout footerView,
            @NonNull AppCompatImageView loadingView, @NonNull AppCompatTextView messageText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.bannerAd = bannerAd;
        this.bannerLoading = bannerLoading;
        this.continueBtn = continueBtn;
        this.footerView = footerView;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only entry point: there is no parent overload and no bind, so the lookups run inline.
     */
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent: the root's XML layout params are not applied and nothing is
        // attached; the caller places the view.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // id holds the view being looked up, so the exception names the first one missing.
        int id = R.id.actionText;
        AppCompatTextView actionText = (AppCompatTextView) d_2.y(id, root);
        if (actionText != null) {
            id = R.id.bannerAd;
            FrameLayout bannerAd = (FrameLayout) d_2.y(id, root);
            if (bannerAd != null) {
                id = R.id.bannerLoading;
                View bannerLoading = d_2.y(id, root);
                if (bannerLoading != null) {
                    // Wrapped at once; the field holds the AnimationBinding, not the loading view.
                    AnimationBinding bannerLoadingBinding = AnimationBinding.bindAnimation(bannerLoading);
                    id = R.id.continueBtn;
                    MaterialButton continueBtn = (MaterialButton) d_2.y(id, root);
                    if (continueBtn != null) {
                        id = R.id.footerView;
                        ConstraintLayout footerView = (ConstraintLayout) d_2.y(id, root);
                        if (footerView != null) {
                            id = R.id.loadingView;
                            AppCompatImageView loadingView = (AppCompatImageView) d_2.y(id, root);
                            if (loadingView != null) {
                                id = R.id.messageText;
                                AppCompatTextView messageText = (AppCompatTextView) d_2.y(id, root);
                                if (messageText != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) d_2.y(id, root);
                                    if (progressBar != null) {
                                        // Assumes activity_splash has a ConstraintLayout root;
                                        // another root type throws ClassCastException instead.
                                        return new SplashBinding((ConstraintLayout) root, actionText, bannerAd,
                                                bannerLoadingBinding, continueBtn, footerView, loadingView,
                                                messageText, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup gave null; id then names the first missing view of the eight.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
