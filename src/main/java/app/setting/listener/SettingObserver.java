package app.setting.listener;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting.SettingFragment;

import gc.x_2;

import tc.l_2;

public final class SettingObserver implements l_2 {
    public final int type;
    public final SettingFragment fragment;

    public SettingObserver(SettingFragment settingFragment, int type) {
        this.type = type;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        x_2 unit = x_2.a;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) invoke;
                SettingFragment settingFragment = this.fragment;
                if (bool.booleanValue()) {
                    settingFragment.navigateToNewDash();
                    settingFragment.getAppViewModel().onSettingNavigation(false);
                }
                break;
            default:
                SettingFragment settingFragment2 = this.fragment;
                boolean booleanValue = (boolean) (Boolean) invoke;
                settingFragment2.getAppViewModel().getShowAdLoading_2().h(booleanValue);
                break;
        }
        return unit;
    }
}
