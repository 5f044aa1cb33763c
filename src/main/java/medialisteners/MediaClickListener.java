package medialisteners;

import android.view.View;

import androidx.navigation.NavDestination;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment;

import navigation.NavigationFacade;

import util.NavigationHelper;

/**
 * The media screen's header buttons, chosen by action: 0 back to the dashboard, 1 opens premium,
 * any other value shows the rating dialog.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaFragment fragment;
    public final int action;

    public MediaClickListener(MediaFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MediaFragment mediaFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Back runs without the visibility check the other two actions use.
                mediaFragment.navigateToNewDash();
                return;
            case 1:
                // Navigates only while this screen is still the current destination.
                if (mediaFragment.isVisible() && mediaFragment.isAdded()) {
                    NavDestination currentDestination = NavigationFacade.findNavController(mediaFragment).getCurrentDestination();
                    // A second tap after navigation has moved on finds another destination and
                    // does nothing, so premium is not pushed twice.
                    if (currentDestination != null && currentDestination.getId() == R.id.mediaFragment) {
                        try {
                            NavigationFacade.findNavController(mediaFragment).navigate(R.id.premiumFragment, null);
                        } catch (Exception e) {
                            // A failed navigation is only logged; the tap then does nothing.
                            e.printStackTrace();
                        }
                    }
                }
                return;
            // Any action other than 0 or 1 shows the rating dialog.
            default:
                if (mediaFragment.isVisible() && mediaFragment.isAdded()) {
                    NavigationHelper.showRateDialog(mediaFragment.requireActivity());
                }
        }
    }
}
