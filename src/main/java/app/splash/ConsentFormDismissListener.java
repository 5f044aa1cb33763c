/*
 * Reacts to the consent form closing by deciding whether the splash screen should start loading
 * its interstitial ad, with the fragment's consentInformation as the gate.
 */
package app.splash;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashFragment fragment;

    public ConsentFormDismissListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashFragment splashFragment = this.fragment;
        // On a form error the ad load starts first, then the error is logged under tag callFrom;
        // for example, code 1 with message m is logged as "1: m".
        if (formError != null) {
            boolean debugMode = SplashFragment.debugMode;
            splashFragment.loadInterstitialAd();
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Log.i("callFrom", format);
        }
        ConsentInformation consentInformation = splashFragment.consentInformation;
        // The fragment must have set consentInformation, or this throws
        // UninitializedPropertyAccessException.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // This runs after the error branch as well, so an error while ads are still permitted
        // reaches loadInterstitialAd from both places.
        if (consentInformation.canRequestAds()) {
            Log.i("callFrom", "splashConfigs: ad load 011...");
            splashFragment.loadInterstitialAd();
        }
    }
}
