/*
 * Reacts to a boolean emitted to the settings fragment. The type chosen at construction decides
 * whether the value triggers navigation or drives the ad-loading indicator.
 */
package app.setting.listener;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting.SettingFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SettingObserver implements Function1 {
    public final int type;
    public final SettingFragment fragment;

    public SettingObserver(SettingFragment settingFragment, int type) {
        this.type = type;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // A null value unboxes with a NullPointerException, which this method does not
                // catch.
                Boolean bool = (Boolean) invoke;
                SettingFragment settingFragment = this.fragment;
                // Only true navigates. After navigating, the fragment passes false to the view
                // model, and a false value does nothing.
                if (bool.booleanValue()) {
                    settingFragment.navigateToNewDash();
                    settingFragment.getAppViewModel().onSettingNavigation(false);
                }
                break;
            default:
                SettingFragment settingFragment2 = this.fragment;
                // Every type other than 0 copies the value straight into the view model's
                // ad-loading state.
                boolean booleanValue = (boolean) (Boolean) invoke;
                settingFragment2.getAppViewModel().getMutableShowAdLoading().setValue(booleanValue);
                break;
        }
        return unit;
    }
}
