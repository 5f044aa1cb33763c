/*
 * Acts as a Boolean-valued callback for the premium fragment and returns Unit. Type 0 copies the
 * value into the view model's ad-loading flag. Any other type closes the fragment on true and then
 * calls onPremNavigation(false) on the view model.
 */
package app.premium;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PremiumStateHandler implements Function1 {
    /**
     * 0 mirrors the value into the ad-loading state; any other value handles premium navigation.
     */
    public final int type;

    public final PremiumFragment fragment;

    public PremiumStateHandler(PremiumFragment premiumFragment, int type) {
        this.type = type;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PremiumFragment premiumFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The value is cast and unboxed, so a null or non-Boolean argument throws here.
                boolean booleanValue = ((Boolean) value).booleanValue();
                premiumFragment.getAppViewModel().getMutableShowAdLoading().setValue(booleanValue);
                break;
            default:
                // A true value means the premium navigation has to be handled once
                if (((Boolean) value).booleanValue()) {
                    premiumFragment.close();
                    premiumFragment.getAppViewModel().onPremNavigation(false);
                }
                break;
        }
        return unit;
    }
}
