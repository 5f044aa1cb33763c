/*
 * Acts as the ad SDK's initialization-complete callback; it only checks that the reported status
 * is non-null and starts no other work.
 */
package app.splash;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        boolean debugMode = SplashFragment.debugMode;
        // Throws if the SDK hands over a null status.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
    }
}
