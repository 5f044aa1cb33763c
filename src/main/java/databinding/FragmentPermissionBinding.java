package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import premium.AnimationBinding;

/**
 * View binding for the fragment_permission layout: the notification access button, next and skip, and the ad slots.
 */
public final class FragmentPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout adsFrame;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final AnimationBinding bannerLoading;
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final FrameLayout nativeAdLarge;
    @NonNull
    public final AnimationBinding nativeAdLoading;
    @NonNull
    public final AnimationBinding nativeAdLoadingLarge;
    @NonNull
    public final MaterialButton nextAbove;
    @NonNull
    public final MaterialButton notificationAllow;
    @NonNull
    public final AppCompatTextView skipTop;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adsFrame, @NonNull FrameLayout bannerAd, @NonNull AnimationBinding bannerLoading, @NonNull FrameLayout nativeAd, @NonNull FrameLayout nativeAdLarge, @NonNull AnimationBinding nativeAdLoading, @NonNull AnimationBinding nativeAdLoadingLarge, @NonNull MaterialButton nextAbove, @NonNull MaterialButton notificationAllow, @NonNull AppCompatTextView skipTop) {
        this.rootView = rootView;
        this.adsFrame = adsFrame;
        this.bannerAd = bannerAd;
        this.bannerLoading = bannerLoading;
        this.nativeAd = nativeAd;
        this.nativeAdLarge = nativeAdLarge;
        this.nativeAdLoading = nativeAdLoading;
        this.nativeAdLoadingLarge = nativeAdLoadingLarge;
        this.nextAbove = nextAbove;
        this.notificationAllow = notificationAllow;
        this.skipTop = skipTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not resolved against a container and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand, so bind gets the layout's own root
        // and not the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.fragment_permission, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermissionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.adsFrame;
        ConstraintLayout adsFrame = (ConstraintLayout) d_2.y(id, rootView);
        if (adsFrame != null) {
            id = R.id.bannerAd;
            FrameLayout bannerAd = (FrameLayout) d_2.y(id, rootView);
            if (bannerAd != null) {
                id = R.id.bannerLoading;
                View bannerLoadingView = d_2.y(id, rootView);
                if (bannerLoadingView != null) {
                    // The loading view is wrapped at once; the field holds the AnimationBinding,
                    // not the view.
                    AnimationBinding bannerLoading = AnimationBinding.bindAnimation(bannerLoadingView);
                    id = R.id.nativeAd;
                    FrameLayout nativeAd = (FrameLayout) d_2.y(id, rootView);
                    if (nativeAd != null) {
                        id = R.id.nativeAdLarge;
                        FrameLayout nativeAdLarge = (FrameLayout) d_2.y(id, rootView);
                        if (nativeAdLarge != null) {
                            id = R.id.nativeAdLoading;
                            View nativeAdLoadingView = d_2.y(id, rootView);
                            if (nativeAdLoadingView != null) {
                                AnimationBinding nativeAdLoading = AnimationBinding.bindAnimation(nativeAdLoadingView);
                                id = R.id.nativeAdLoadingLarge;
                                View nativeAdLoadingLargeView = d_2.y(id, rootView);
                                if (nativeAdLoadingLargeView != null) {
                                    AnimationBinding nativeAdLoadingLarge = AnimationBinding.bindAnimation(nativeAdLoadingLargeView);
                                    id = R.id.nextAbove;
                                    MaterialButton nextAbove = (MaterialButton) d_2.y(id, rootView);
                                    if (nextAbove != null) {
                                        id = R.id.notificationAllow;
                                        MaterialButton notificationAllow = (MaterialButton) d_2.y(id, rootView);
                                        if (notificationAllow != null) {
                                            id = R.id.skipTop;
                                            AppCompatTextView skipTop = (AppCompatTextView) d_2.y(id, rootView);
                                            if (skipTop != null) {
                                                // Assumes the layout's root is a ConstraintLayout;
                                                // any other root type throws ClassCastException, not
                                                // the missing-view exception.
                                                return new FragmentPermissionBinding((ConstraintLayout) rootView, adsFrame, bannerAd, bannerLoading, nativeAd, nativeAdLarge, nativeAdLoading, nativeAdLoadingLarge, nextAbove, notificationAllow, skipTop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup gave null; id still holds that view's id, so with ten
        // required views only the first one missing is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
