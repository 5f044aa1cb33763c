package gallery;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.dialogs.AppPreferences;

import premium.AnimationBinding;
import premium.NativeAdBinding;

/**
 * Holder for a native ad cell in the gallery images grid; the ad is requested once, when the
 * holder is built, with the gallery's native id and colours.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final GalleryAdapter adapter;
    public final NativeAdBinding binding;

    public AdViewHolder(GalleryAdapter adapter, NativeAdBinding binding) {
        // The cell's view is the ad binding's root layout.
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
        // Read once per holder; preference changes reach only holders built afterwards.
        SharedPreferences prefs = AppPreferences.getInstance().prefs;
        // NativeAdBinding.inflate keeps the ad frame in loadingBinding and the loading animation
        // in container.
        new NativeAdManager().showAd("Gallery", (Activity) adapter.context, binding.getRootLayout(),
                (FrameLayout) binding.loadingBinding, prefs.getString("setGalleryNative", ""),
                ((AnimationBinding) binding.container).root,
                prefs.getString("setGalleryNativeColor", "#000000"),
                prefs.getString("setGalleryNativeTextColor", "#ffffff"), false);
    }
}
