package permission.dialog;

import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.permission.PermissionFragment;

import alert.AlertParams;
import dialogs.DialogBuilder;

/**
 * The mode chosen at construction fixes the click action: 0 explains the permission, and any other
 * value requests it.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionFragment fragment;

    public PermissionClickListener(PermissionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Explain why the permission is needed when it has not been granted yet.
                if (!this.fragment.hasNotificationPermission()) {
                    DialogBuilder builder = new DialogBuilder(this.fragment.activity);
                    AlertParams params = (AlertParams) builder.params;
                    params.title = params.context.getText(R.string.notification_permission);
                    ((AlertParams) builder.params).message = this.fragment.activity.getString(R.string.notification_permission_is_required_please_allow_notification_permission_from_setting);
                    String okText = this.fragment.activity.getString(R.string.ok);
                    com.applovin.impl.mediation.debugger.d_2 okListener = new com.applovin.impl.mediation.debugger.d_2(this.fragment, 4);
                    AlertParams buttonParams = (AlertParams) builder.params;
                    buttonParams.positiveButtonText = okText;
                    buttonParams.positiveButtonListener = okListener;
                    // Cancel gets no listener, so it does nothing beyond what the dialog does by
                    // default.
                    buttonParams.negativeButtonText = buttonParams.context.getText(R.string.cancel);
                    ((AlertParams) builder.params).negativeButtonListener = null;
                    builder.create().show();
                }
                return;
            // Mode 1 and any unknown mode both request the permission directly.
            case 1:
                this.fragment.requestNotificationPermission();
                return;
            default:
                this.fragment.requestNotificationPermission();
                return;
        }
    }
}
