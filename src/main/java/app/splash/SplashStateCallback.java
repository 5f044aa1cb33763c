/*
 * Callback for the splash fragment whose kind picks one of two reactions to a Boolean. Kind 0
 * forwards the value as the ad-loading flag; any other kind treats true as a signal to go home.
 */
package app.splash;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SplashStateCallback implements Function1 {
    public final int kind;
    public final SplashFragment fragment;

    public SplashStateCallback(SplashFragment splashFragment, int kind) {
        this.kind = kind;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SplashFragment splashFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Unboxing means a null value throws NullPointerException here.
                    boolean showLoading = (Boolean) obj;
                    boolean debugMode = SplashFragment.debugMode;
                    // Copies the flag into the view model's getMutableShowAdLoading holder.
                    splashFragment.getViewModel().getMutableShowAdLoading().setValue(showLoading);
                    return unit;
                }
            default:
                {
                    Boolean shouldNavigate = (Boolean) obj;
                    boolean debugMode = SplashFragment.debugMode;
                    // false does nothing. true first navigates home and then passes false to
                    // onSplashNavigation, in that order.
                    if (shouldNavigate) {
                        splashFragment.navigateToHome();
                        splashFragment.getViewModel().onSplashNavigation(false);
                    }
                    return unit;
                }
        }
    }
}
