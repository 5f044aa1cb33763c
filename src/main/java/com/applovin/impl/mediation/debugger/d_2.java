package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.permission.PermissionFragment;

/**
 * Not an AppLovin class: a dialog button lambda (fragment, kind). Kind 4 is the OK button of the
 * notification-permission dialog (PermissionClickListener), which requests the permission.
 */
public final class d_2 implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;
    public final int kind;

    public d_2(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, so whichever button this listener is set on requests
        // the notification permission.
        fragment.requestNotificationPermission();
    }
}
