/*
 * Receives the result of a consent-information update for the splash fragment. A failure falls
 * back to loading the interstitial ad, while success hands off to the consent form flow that
 * ConsentFormDismissListener finishes.
 */
package app.splash;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashFragment fragment;

    public ConsentUpdateListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        boolean debugMode = SplashFragment.debugMode;
        // The failed update does not block ads: loading starts before the error is logged as code
        // and message.
        this.fragment.loadInterstitialAd();
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Log.i("callFrom", format);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashFragment splashFragment = this.fragment;
        Activity activity = splashFragment.activity;
        // The fragment's activity must be set by the time the update succeeds, or this throws
        // UninitializedPropertyAccessException.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The dismiss listener is bound to the same fragment so that it reads that fragment's
        // consentInformation.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(splashFragment));
    }
}
