/*
 * Builds a native ad row for the media list. The ad is requested once, when RecyclerView creates
 * the holder. Settings come from AppPreferences' shared preferences and go, with the activity and
 * the binding's views, to NativeAdManager.showAd under the "Media" label.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;

import app.ads.NativeAdManager;
import app.dialogs.AppPreferences;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import k8.t0_2;

import premium.AnimationBinding;
import premium.NativeAdBinding;

public final class NativeAdViewHolder extends t1_2 {
    public NativeAdViewHolder(ContentAdapter adapter, NativeAdBinding sras) {
        super(sras.getRootLayout());


        AppPreferences appPreferences = AppPreferences.getInstance();
        NativeAdManager nativeAdManager = new NativeAdManager();

        // The cast holds because every ContentAdapter constructor stores an Activity.
        Activity activity = (Activity) adapter.context;
        ConstraintLayout container = sras.getRootLayout();
        t0_2.s(container, "adsLayout");
        FrameLayout nativeAdFrame = (FrameLayout) sras.loadingBinding;
        t0_2.s(nativeAdFrame, "nativeAd");
        // getString returns the given default when the key is missing, so first use works before
        // any value has been saved.
        String mediaNative = appPreferences.sharedPreferences.getString("setMediaNative", "");
        ConstraintLayout loadingRoot = ((AnimationBinding) sras.container).root;
        t0_2.s(loadingRoot, "getRoot(...)");
        SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
        String mediaNativeColor = sharedPreferences.getString("setMediaNativeColor", "#000000");
        t0_2.s(mediaNativeColor, "getMediaNativeColor(...)");
        String mediaNativeTextColor = sharedPreferences.getString("setMediaNativeTextColor", "#ffffff");
        t0_2.s(mediaNativeTextColor, "getMediaNativeTextColor(...)");

        // This runs only in the constructor, so a recycled ad holder keeps the ad it loaded first
        // when it is shown at another position.
        nativeAdManager.showAd("Media", activity, container, nativeAdFrame, mediaNative,
                loadingRoot, mediaNativeColor, mediaNativeTextColor, false);
    }
}
