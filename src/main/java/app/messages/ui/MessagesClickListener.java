/*
 * One click listener class for three buttons on the messages screen, chosen by the action code
 * given at construction. Code 0 asks the fragment to show an interstitial. Code 1 opens the
 * premium screen, and any other code opens the rate dialog. Both of those act only while the
 * fragment is visible and added and the navigation controller's current destination is the
 * messages screen. Errors in those two paths are printed and swallowed, so a failed tap leaves the
 * screen unchanged.
 */
package app.messages.ui;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment;

import k8.t0_2;

import util.NavigationHelper;

import androidx.navigation.NavDestination;

public final class MessagesClickListener implements View.OnClickListener {

    /**
     * 0 selects the interstitial action, 1 the premium navigation, and any other value the rate
     * dialog.
     */
    public final int action;

    public final MessagesFragment fragment;

    public MessagesClickListener(MessagesFragment messagesFragment, int i) {
        this.action = i;
        this.fragment = messagesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MessagesFragment messagesFragment = this.fragment;
        switch (i) {
            case 0:
                int i6 = MessagesFragment.DEFAULT_COUNT;
                // Unlike the other two branches, this one has no visibility or destination checks.
                messagesFragment.showInterstitial();
                return;
            case 1:
                int i8 = MessagesFragment.DEFAULT_COUNT;
                // Skips the tap when the fragment is hidden or detached, since it then has no
                // usable navigation state.
                if (messagesFragment.isVisible() && messagesFragment.isAdded()) {
                    NavDestination currentDestination = NavHostFragment.findNavController(messagesFragment).getCurrentDestination();
                    // Navigates only while the messages screen is the current destination, so a
                    // second tap after navigation has already moved on does nothing.
                    if (currentDestination != null && currentDestination.getId() == R.id.messagesFragment) {
                        try {
                            NavHostFragment.findNavController(messagesFragment).navigate(R.id.action_messagesFragment_to_premiumFragment, null);
                            return;
                        } catch (IllegalStateException e10) {
                            e10.printStackTrace();
                            return;
                        } catch (Exception e11) {
                            e11.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int i10 = MessagesFragment.DEFAULT_COUNT;
                // Uses the same visibility and destination guard as the premium branch before
                // showing the rate dialog.
                if (messagesFragment.isVisible() && messagesFragment.isAdded()) {
                    NavDestination currentDestination2 = NavHostFragment.findNavController(messagesFragment).getCurrentDestination();
                    if (currentDestination2 != null && currentDestination2.getId() == R.id.messagesFragment) {
                        try {
                            Activity activity = messagesFragment.activity;
                            // A fragment without an activity throws here; that exception is inside
                            // the try, so the catch below prints it and the tap is ignored.
                            if (activity == null) {
                                t0_2.w0("activity");
                                throw null;
                            }
                            NavigationHelper.showRateDialog(activity);
                            return;
                        } catch (IllegalStateException e12) {
                            e12.printStackTrace();
                            return;
                        } catch (Exception e13) {
                            e13.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
