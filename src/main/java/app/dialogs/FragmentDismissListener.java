/*
 * Re-initializes a NewDashFragment when a dialog is dismissed, passing the fragment's own
 * dashReady value back into initialize. Both switch branches do the same work, and action 0 also
 * logs the dismissal. The isAdded check skips initialize after the fragment has been detached, so
 * a late dismissal never runs setup on a fragment without a host.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.util.Log;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import app.ads.AdClosedCallback;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final AdClosedCallback fragment;

    /**
     * The field is declared as AdClosedCallback but filled from a NewDashFragment. onDismiss casts it
     * back, so it must always be a NewDashFragment.
     */
    public FragmentDismissListener(NewDashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (action) {
            case 0:
                Log.d("TAG159654", "ratingDialog1: setOnDismissListener");
                NewDashFragment newDashFragment = (NewDashFragment) fragment;
                if (newDashFragment.isAdded()) {
                    newDashFragment.initialize(newDashFragment.dashReady);
                }
                break;
            default:
                    NewDashFragment dashFragment = (NewDashFragment) fragment;
                    if (dashFragment.isAdded()) {
                        dashFragment.initialize(dashFragment.dashReady);
                    }
                break;
        }
    }
}
