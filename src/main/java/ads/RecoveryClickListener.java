/*
 * Click handler for RecoveryChatsFragment controls, with its behaviour chosen by kind. The premium
 * and rate branches act only when the fragment is visible, added, and the NavController's current
 * destination is recoveryChatsFragment. Both print any exception instead of letting it escape the
 * click.
 */
package ads;

import android.app.Activity;
import android.view.View;

import navigation.NavigationFacade;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.RecoveryChatsFragment;

import util.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

/**
 * kind 0 calls through the host activity; kind 1 opens the premium screen; any other kind calls
 * NavigationHelper.showRateDialog.
 */
public final class RecoveryClickListener implements View.OnClickListener {
    public final int kind;
    public final RecoveryChatsFragment fragment;

    public RecoveryClickListener(RecoveryChatsFragment recoveryChatsFragment, int i) {
        this.kind = i;
        this.fragment = recoveryChatsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecoveryChatsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                boolean restored = RecoveryChatsFragment.pageRestored;
                // Sends the click through the activity's OnBackPressedDispatcher, so registered
                // back callbacks run before the default back behaviour.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                boolean restored2 = RecoveryChatsFragment.pageRestored;
                if (fragment.isVisible()) {
                    boolean isAdded = fragment.isAdded();
                    if (isAdded) {
                        // Requiring the current destination to be recoveryChatsFragment means that
                        // a second tap, made after the first navigation has changed the
                        // destination, does nothing.
                        NavDestination destination = NavigationFacade.findNavController(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.recoveryChatsFragment) {
                            try {
                                // The null second argument navigates without passing any
                                // arguments.
                                NavigationFacade.findNavController(fragment).navigate(R.id.action_recoveryChatsFragment_to_premiumFragment, null);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                break;
            default:
                boolean restored3 = RecoveryChatsFragment.pageRestored;
                if (fragment.isVisible()) {
                    boolean isAdded2 = fragment.isAdded();
                    if (isAdded2) {
                        NavDestination destination2 = NavigationFacade.findNavController(fragment).getCurrentDestination();
                        if (destination2 != null && destination2.getId() == R.id.recoveryChatsFragment) {
                            try {
                                // If activity was never set, the thrown
                                // UninitializedPropertyAccessException is a RuntimeException and
                                // is caught below, so it is printed rather than crashing the app.
                                Activity activity = fragment.activity;
                                if (activity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                NavigationHelper.showRateDialog(activity);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }
}
