/*
 * A single click listener serves several dashboard buttons, and kind picks the action. Kinds 0 to
 * 5 store a destination name in the fragment's actionName and then call handleAdFlow. Kind 6 opens
 * NavigationHelper with the fragment's activity. Any other kind tries to navigate from the
 * dashboard to the premium screen.
 */
package newdash;

import android.app.Activity;
import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import util.NavigationHelper;

import androidx.navigation.NavDestination;

import navigation.NavigationFacade;

public final class NewDashClickListener implements View.OnClickListener {
    public final int kind;
    public final NewDashFragment fragment;
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.fragment.actionName = "recoveryChatsFragment";
                this.fragment.handleAdFlow();
                return;
            case 1:
                //clicked on the "Status" option.
                this.fragment.actionName = "statusFragment";
                this.fragment.handleAdFlow();
                return;
            case 2:
                this.fragment.actionName = "galleryFragment";
                this.fragment.handleAdFlow();
                return;
            case 3:
                this.fragment.actionName = "textRepeatFragment";
                this.fragment.handleAdFlow();
                return;
            case 4:
                this.fragment.actionName = "settingFragment";
                this.fragment.handleAdFlow();
                return;
            case 5:
                this.fragment.actionName = "mediaFragment";
                this.fragment.handleAdFlow();
                return;
            case 6:
                Activity activity = this.fragment.activity;
                // With no activity attached, the click is ignored.
                if (activity != null) {
                    NavigationHelper.open(activity);
                    return;
                }
                return;
            default:
                NavDestination navDestination = NavigationFacade.findNavController(this.fragment).getCurrentDestination();
                // Navigation runs only while the current destination is the dashboard and the
                // fragment is visible. The action id belongs to the dashboard destination, and
                // Navigation throws IllegalArgumentException if the action is used from any other
                // destination.
                if (navDestination == null || navDestination.getId() != R.id.newDashFragment || !this.fragment.isVisible()) {
                    return;
                }
                try {
                    NavigationFacade.findNavController(this.fragment).navigate(R.id_2.action_newDashFragment_to_premiumFragment, null);
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }

    public NewDashClickListener(NewDashFragment newDashFragment, int i) {
        this.kind = i;
        this.fragment =  newDashFragment;
    }
}
