package statuslisteners;

import android.view.View;

import androidx.navigation.NavDestination;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.status.StatusFragment;

import navigation.NavigationFacade;

import util.NavigationHelper;

/**
 * The status screen's header buttons, chosen by action: 0 back to the dashboard, 1 opens premium,
 * any other value shows the rating dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final StatusFragment fragment;
    public final int action;

    public ViewClickListener(StatusFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        StatusFragment statusFragment = this.fragment;
        // Any action other than 0 and 1 shows the rating dialog.
        switch (this.action) {
            case 0:
                statusFragment.navigateToNewDash();
                return;
            case 1:
                // Navigates only while this screen is still the current destination.
                if (statusFragment.isVisible() && statusFragment.isAdded()) {
                    NavDestination currentDestination = NavigationFacade.findNavController(statusFragment).getCurrentDestination();
                    // After the first move, premium is the current destination, so a quick second
                    // tap finds no match and does not push premium twice.
                    if (currentDestination != null && currentDestination.getId() == R.id.statusFragment) {
                        try {
                            NavigationFacade.findNavController(statusFragment).navigate(R.id.premiumFragment, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            default:
                // requireActivity throws on a detached fragment, and this check skips the dialog
                // then.
                if (statusFragment.isVisible() && statusFragment.isAdded()) {
                    NavigationHelper.showRateDialog(statusFragment.requireActivity());
                }
        }
    }
}
