/*
 * Receives the load result of a collapsible banner started by BannerManager.loadBanner. On success
 * it shows the banner and caches the AdView in the static BannerManager field chosen by type, so
 * later calls for the same screen can reattach it instead of loading again. A failure only logs
 * and hides the placeholder and the container.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class CollapsibleBannerListener extends AdListener {

    public final FrameLayout container;
    public final AdView adView;
    public final View placeholderView;
    public final BannerManager manager;
    // 0: generic collapsible, 1: dashboard, other: media
    public final int type;

    public CollapsibleBannerListener(FrameLayout container, AdView adView, ConstraintLayout placeholderView, BannerManager manager, int type) {
        this.type = type;
        this.container = container;
        this.adView = adView;
        this.placeholderView = placeholderView;
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // All three failure branches act the same; type only changes which field is written on
        // success, and nothing is cached when a load fails.
        switch (type) {
            case 0:
                Log.d("BannerMediation", adError + "");
                placeholderView.setVisibility(8);
                container.setVisibility(8);
                Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
                return;
            case 1:
                Log.d("BannerMediation", adError + "");
                placeholderView.setVisibility(8);
                container.setVisibility(8);
                Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
                return;
            default:
                Log.d("BannerMediation", adError + "");
                placeholderView.setVisibility(8);
                container.setVisibility(8);
                Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
        }
    }

    @Override
    public void onAdLoaded() {
        switch (type) {
            case 0:
                BannerManager.adLoaded = true;
                // removeAllViews clears any earlier banner, so the container holds only this
                // AdView.
                container.removeAllViews();
                container.addView(adView);
                // The view is cached only after it has loaded, so a failed request leaves the
                // field as it was, which is null for type 0 since loadBanner cleared it.
                BannerManager.collapsibleBanner = adView;
                placeholderView.setVisibility(8);
                // Unlike BannerAdListener, this shows the container without checking premium
                // status.
                container.setVisibility(0);
                Log.d("BannerMediation", "onAdLoadedCollapsible");
                return;
            case 1:
                BannerManager.adLoaded = true;
                container.removeAllViews();
                container.addView(adView);
                BannerManager.dashboardCollapsible = adView;
                placeholderView.setVisibility(8);
                container.setVisibility(0);
                Log.d("BannerMediation", "onAdLoadedCollapsible");
                return;
            default:
                BannerManager.adLoaded = true;
                container.removeAllViews();
                container.addView(adView);
                BannerManager.mediaCollapsible = adView;
                placeholderView.setVisibility(8);
                container.setVisibility(0);
                Log.d("BannerMediation", "onAdLoadedCollapsible");
        }
    }
}
