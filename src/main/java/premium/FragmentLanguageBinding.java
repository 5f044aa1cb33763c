package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

/**
 * Binding for the fragment_language layout: the language list, its two apply buttons and the ad slots.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout adsLayout;
    @NonNull
    public final MaterialButton applyLanguageBtn;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final AnimationBinding bannerLoading;
    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final FrameLayout nativeAdLarge;
    @NonNull
    public final AnimationBinding nativeAdLoading;
    @NonNull
    public final AnimationBinding nativeAdLoadingLarge;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView skipLanguageTop;

    private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adsLayout, @NonNull MaterialButton applyLanguageBtn, @NonNull FrameLayout bannerAd, @NonNull AnimationBinding bannerLoading, @NonNull AppCompatTextView headerTitle, @NonNull FrameLayout nativeAd, @NonNull FrameLayout nativeAdLarge, @NonNull AnimationBinding nativeAdLoading, @NonNull AnimationBinding nativeAdLoadingLarge, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView skipLanguageTop) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.applyLanguageBtn = applyLanguageBtn;
        this.bannerAd = bannerAd;
        this.bannerLoading = bannerLoading;
        this.headerTitle = headerTitle;
        this.nativeAd = nativeAd;
        this.nativeAdLarge = nativeAdLarge;
        this.nativeAdLoading = nativeAdLoading;
        this.nativeAdLoadingLarge = nativeAdLoadingLarge;
        this.recyclerView = recyclerView;
        this.skipLanguageTop = skipLanguageTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because inflating with attach set returns the parent and
        // bind needs the layout's own root. The attach is done below instead.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated fragment_language root. Every view is required; none is optional.
     */
    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        // The lookups run in field order. The first null skips all the rest and falls through to
        // the throw, with id still naming that view.
        id = R.id.adsLayout;
        ConstraintLayout adsLayout = (ConstraintLayout) d_2.y(id, rootView);
        if (adsLayout != null) {
            id = R.id.applyLanguageBtn;
            MaterialButton applyLanguageBtn = (MaterialButton) d_2.y(id, rootView);
            if (applyLanguageBtn != null) {
                id = R.id.bannerAd;
                FrameLayout bannerAd = (FrameLayout) d_2.y(id, rootView);
                if (bannerAd != null) {
                    id = R.id.bannerLoading;
                    View bannerLoadingView = d_2.y(id, rootView);
                    if (bannerLoadingView != null) {
                        // The included loading layouts are kept as AnimationBinding objects bound
                        // from their own root views.
                        AnimationBinding bannerLoading = AnimationBinding.bindAnimation(bannerLoadingView);
                        id = R.id.headerTitle;
                        AppCompatTextView headerTitle = (AppCompatTextView) d_2.y(id, rootView);
                        if (headerTitle != null) {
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
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) d_2.y(id, rootView);
                                            if (recyclerView != null) {
                                                id = R.id.skipLanguageTop;
                                                AppCompatTextView skipLanguageTop = (AppCompatTextView) d_2.y(id, rootView);
                                                if (skipLanguageTop != null) {
                                                    // The cast requires the layout root to be a
                                                    // ConstraintLayout.
                                                    return new FragmentLanguageBinding((ConstraintLayout) rootView, adsLayout, applyLanguageBtn, bannerAd, bannerLoading, headerTitle, nativeAd, nativeAdLarge, nativeAdLoading, nativeAdLoadingLarge, recyclerView, skipLanguageTop);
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
        }
        // getResourceName gives the package:type/entry form, so the message ends in a name such as
        // id/bannerAd.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
