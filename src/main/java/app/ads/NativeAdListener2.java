/*
 * Sets native ad views from the ad load result: a failure hides the two layouts, and a success
 * makes the ad container visible.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import runtime.KotlinRuntime;

public final class NativeAdListener2 extends AdListener {

    public final View firstView;
    public final View secondView;
    public final FrameLayout adContainer;

    public NativeAdListener2(ConstraintLayout firstView, ConstraintLayout secondView, FrameLayout adContainer) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        KotlinRuntime.checkNotNullParameter(loadAdError, "loadAdError");
        // Only the two layouts are hidden on failure; adContainer keeps whatever visibility it
        // had.
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        Log.d("NativeAds", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.d("NativeAds", "onAdLoaded: ");
        // A successful load leaves firstView and secondView untouched.
        adContainer.setVisibility(View.VISIBLE);
    }
}
