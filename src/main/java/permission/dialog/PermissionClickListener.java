/*
 * Handles a click on behalf of a PermissionFragment in one of two ways chosen by mode. Mode 0
 * shows an explanatory dialog only while notification permission is missing, with an OK button
 * whose listener is built from the fragment and a cancel button. Any other mode asks the fragment
 * to request the permission directly, with no dialog.
 */
package permission.dialog;

import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.permission.PermissionFragment;

import app.dialogs.DialogBuilder;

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
                    builder.setTitle(R.string.notification_permission);
                    builder.setMessage(this.fragment.activity.getString(R.string.notification_permission_is_required_please_allow_notification_permission_from_setting));
                    String okText = this.fragment.activity.getString(R.string.ok);
                    // The OK listener is given the fragment and the value 4; its behaviour lives
                    // in that class.
                    com.applovin.impl.mediation.debugger.d_2 okListener = new com.applovin.impl.mediation.debugger.d_2(this.fragment, 4);
                    builder.setPositiveButton(okText, okListener);
                    // A null listener gives the cancel button no action of its own.
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.create().show();
                }
                // When the permission is already held, a mode 0 click does nothing.
                return;
            // Mode 1 and every other value share the same action.
            case 1:
                this.fragment.requestNotificationPermission();
                return;
            default:
                this.fragment.requestNotificationPermission();
                return;
        }
    }
}
