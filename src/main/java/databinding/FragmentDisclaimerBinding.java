package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import premium.AnimationBinding;

/**
 * View binding for the fragment_disclaimer layout: the start and next buttons and the native ad block.
 */
public final class FragmentDisclaimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout adsLayout;
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final FrameLayout nativeAdLarge;
    @NonNull
    public final AnimationBinding nativeAdLoading;
    @NonNull
    public final AnimationBinding nativeAdLoadingLarge;
    @NonNull
    public final MaterialButton next;
    @NonNull
    public final MaterialButton start;

    private FragmentDisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adsLayout, @NonNull FrameLayout nativeAd, @NonNull FrameLayout nativeAdLarge, @NonNull AnimationBinding nativeAdLoading, @NonNull AnimationBinding nativeAdLoadingLarge, @NonNull MaterialButton next, @NonNull MaterialButton start) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.nativeAd = nativeAd;
        this.nativeAdLarge = nativeAdLarge;
        this.nativeAdLoading = nativeAdLoading;
        this.nativeAdLoadingLarge = nativeAdLoadingLarge;
        this.next = next;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters stay unresolved until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added. This is why attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seven views in order and returns only when every one is found.
     */
    @NonNull
    public static FragmentDisclaimerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.adsLayout;
        ConstraintLayout adsLayout = (ConstraintLayout) d_2.y(id, rootView);
        if (adsLayout != null) {
            id = R.id.nativeAd;
            FrameLayout nativeAd = (FrameLayout) d_2.y(id, rootView);
            if (nativeAd != null) {
                id = R.id.nativeAdLarge;
                FrameLayout nativeAdLarge = (FrameLayout) d_2.y(id, rootView);
                if (nativeAdLarge != null) {
                    id = R.id.nativeAdLoading;
                    View nativeAdLoadingView = d_2.y(id, rootView);
                    if (nativeAdLoadingView != null) {
                        // Each loading view is wrapped in its own AnimationBinding.
                        AnimationBinding nativeAdLoading = AnimationBinding.bindAnimation(nativeAdLoadingView);
                        id = R.id.nativeAdLoadingLarge;
                        View nativeAdLoadingLargeView = d_2.y(id, rootView);
                        if (nativeAdLoadingLargeView != null) {
                            AnimationBinding nativeAdLoadingLarge = AnimationBinding.bindAnimation(nativeAdLoadingLargeView);
                            id = R.id.next;
                            MaterialButton next = (MaterialButton) d_2.y(id, rootView);
                            if (next != null) {
                                id = R.id.start;
                                MaterialButton start = (MaterialButton) d_2.y(id, rootView);
                                if (start != null) {
                                    // The root is cast to ConstraintLayout, and any other root
                                    // type throws.
                                    return new FragmentDisclaimerBinding((ConstraintLayout) rootView, adsLayout, nativeAd, nativeAdLarge, nativeAdLoading, nativeAdLoadingLarge, next, start);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
