/*
 * View binding for the native ad item layout, with a second constructor for a layout made of text
 * views. inflate inflates media_item_ads_native without attaching it, requires the nativeAd frame
 * and the nativeAdLoading view, wraps the loading view through AnimationBinding's variant-1
 * binder, and stores the result with variant 7. getRoot casts the root to FrameLayout for variant
 * 6 and goes through getRootLayout as a ConstraintLayout for every other value.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;
    public final int variant;
    public final View nativeAdFrame;
    public final View loadingBinding;
    public final Object container;

    public NativeAdBinding(@NonNull ViewGroup rootView, @NonNull View nativeAdFrame, @NonNull View loadingBinding, @NonNull Object container, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.nativeAdFrame = nativeAdFrame;
        this.loadingBinding = loadingBinding;
        this.container = container;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View root = inflater.inflate(R.layout.media_item_ads_native, parent, false);
        ConstraintLayout rootView = (ConstraintLayout) root;
        // nativeAdFrame holds the id of the lookup in progress and is reassigned before the next
        // one, so the exception below names the first view found missing.
        int nativeAdFrame = R.id.nativeAd;
        FrameLayout nativeAd = (FrameLayout) d_2.y(R.id.nativeAd, root);
        if (nativeAd != null) {
            nativeAdFrame = R.id.nativeAdLoading;
            View _nativeAdLoading = d_2.y(R.id.nativeAdLoading, root);
            if (_nativeAdLoading != null) {
                AnimationBinding nativeAdLoading = AnimationBinding.bindAnimationSecondary(_nativeAdLoading);
                // By position, rootView is stored as both rootView and nativeAdFrame, the nativeAd
                // frame as loadingBinding, and the AnimationBinding as container.
                return new NativeAdBinding(rootView, rootView, nativeAd, nativeAdLoading, 7);
            }
        }
        String missingId = root.getResources().getResourceName(nativeAdFrame);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRootLayout() {
        int variant = this.variant;
        ViewGroup root = this.rootView;
        // Every variant returns the same root cast to ConstraintLayout, and a root of another type
        // throws ClassCastException.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            case 3:
                return getRootLayout();
            case 4:
                return getRootLayout();
            case 5:
                return getRootLayout();
            // Variant 6 is the only case not routed through getRootLayout, and its root must be a
            // FrameLayout; an inflate result (variant 7) instead returns its ConstraintLayout root
            // through getRootLayout.
            case 6:
                return (FrameLayout) this.rootView;
            case 7:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Stores its text and layout views into the same general View and Object fields and fixes the
     * variant at 4, so getRoot returns rootView as a ConstraintLayout.
     */
    public NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView loadingBinding, @NonNull ConstraintLayout nativeAdFrame, @NonNull AppCompatTextView container) {
        this.variant = 4;
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.nativeAdFrame = nativeAdFrame;
        this.container = container;
    }
}
