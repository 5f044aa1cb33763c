/*
 * Handles a popup closing by logging it and, only while AdConfig reports ads disabled, starting
 * the fragment's subscription helper if there is one.
 */
package newdash;

import android.util.Log;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import util.ObjectEncoder;

import config.AdConfig;

import app.dialogs.PopupCloseListener;

public final class DialogDismissListener implements PopupCloseListener {
    public final NewDashFragment fragment;
    public DialogDismissListener(NewDashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupClosed() {
        Log.d("TAG123", "Dialog dismissed");
        // While ads are enabled, closing the popup does nothing beyond the log line.
        if (!AdConfig.isAdEnabled){
            ObjectEncoder iapManager = fragment.subscriptionHelper;
            if (iapManager != null) {
                iapManager.start();
            }
        }
    }
}
