/*
 * Handles the load result of a plain adaptive banner requested by BannerManager.loadBanner: a
 * failure hides both the placeholder and the container, and a success puts the loaded AdView into
 * the container and passes it to the callback.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.BannerLoadedCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import app.dialogs.AppPreferences;

import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {

    public final FrameLayout container;
    public final AdView adView;
    public final View placeholderView;
    public final BannerManager manager;
    public final Function1 onLoaded;

    public BannerAdListener(FrameLayout container, AdView adView, ConstraintLayout placeholderView, BannerManager manager, BannerLoadedCallback onLoaded) {
        this.container = container;
        this.adView = adView;
        this.placeholderView = placeholderView;
        this.manager = manager;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("BannerMediation", adError.toString());
        // Visibility 8 is View.GONE, so a failed load leaves no empty slot on screen.
        placeholderView.setVisibility(8);
        container.setVisibility(8);
        Log.d("BannerMediation", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        BannerManager.adLoaded = true;
        container.removeAllViews();
        container.addView(adView);

        placeholderView.setVisibility(8);
        // With premium active, the container keeps the visibility loadBanner gave it, which is
        // GONE when an ad unit id was set.
        if (!AppPreferences.getInstance().isPremium()) {
            // Show if premium not purchased
            container.setVisibility(0);
        }
        Log.d("BannerMediation", "onAdLoaded");
        onLoaded.invoke(adView);
    }
}
