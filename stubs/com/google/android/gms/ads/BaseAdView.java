// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that, once
// loaded, shows a plain text view with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;
    private AdRequest lastAdRequest;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers later on the main looper, so a listener set just after this call still hears the
     * result: the placeholder then onAdLoaded, or onAdFailedToLoad when MobileAds.failLoads is set.
     */
    public void loadAd(AdRequest adRequest) {
        // Nothing checks that size and ad unit were set, while the SDK throws when they are
        // missing.
        lastAdRequest = adRequest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            AdListener listener = adListener;
            if (MobileAds.failLoads) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Test hook, not SDK API: the request of the last loadAd call. */
    public AdRequest getLastAdRequest() {
        return lastAdRequest;
    }

    /** Drops the placeholder; a load still pending reports nothing. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
