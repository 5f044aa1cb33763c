package tasks;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.appopen.AppOpenManager;
import app.ads.FullScreenAdCallback;
import app.ads.InterstitialAdLoader;
import app.dialogs.AppPreferences;
import config.AdConfig;

/**
 * Runs after the app-open manager's loading dialog has shown for a second (kind 22): closes the
 * dialog and shows the cached interstitial; with none cached it requests one for the next return.
 */
public final class AdDelayTask implements Runnable {

    public final Object target;
    public final int kind;

    public AdDelayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; target must be an AppOpenManager or the cast throws.
        AppOpenManager manager = (AppOpenManager) target;
        Dialog dialog = manager.getLoadingDialog();
        // Dismissed first, so the loading dialog closes whether or not an ad shows.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Activity activity = manager.getCurrentActivity();
        // A finishing activity cannot host the ad, and the dialog is already closed by then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The same adId serves both the show callback and the load request.
        String adId = AppPreferences.getInstance(activity).getCounterInt();
        InterstitialAd ad = AdConfig.interstitialAd;
        if (ad != null) {
            // Type 0 turns the app-open ads off while it shows and reloads after it closes.
            ad.setFullScreenContentCallback(new FullScreenAdCallback(activity, adId, activity, 0));
            ad.show(activity);
        } else {
            // With no cached ad, nothing is shown this time.
            InterstitialAdLoader.loadInterstitialAd(activity, adId);
        }
    }
}
