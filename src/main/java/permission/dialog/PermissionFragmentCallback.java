/*
 * Kotlin one-argument function that wraps a PermissionFragment and receives a Boolean. Kind 0
 * copies the value into the view model's ad-loading holder. Any other kind does nothing on false;
 * on true it navigates to the next screen and then calls onPremissionNavigation(false) on the view
 * model.
 */
package permission.dialog;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.permission.PermissionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PermissionFragmentCallback implements Function1 {
    public final int kind;

    public final PermissionFragment fragment;

    public PermissionFragmentCallback(PermissionFragment permissionFragment, int kind) {
        this.kind = kind;
        this.fragment = permissionFragment;
    }

    @Override // tc.l_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int code = PermissionFragment.DEFAULT_CODE;
                boolean showLoading = bool.booleanValue();
                this.fragment.getViewModel().getMutableShowAdLoading().setValue(Boolean.valueOf(showLoading));
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                int otherCode = PermissionFragment.DEFAULT_CODE;
                // Navigation happens before the view model is told false.
                if (bool2.booleanValue()) {
                    this.fragment.navigateToNextScreen();
                    this.fragment.getViewModel().onPremissionNavigation(false);
                }
                return unit;

        }
    }
}
