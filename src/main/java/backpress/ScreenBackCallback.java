package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting.SettingFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.status.StatusFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.text.TextRepeatFragment;

/**
 * The screens' back-press callbacks, one per kind (fragment, kind), each
 * enabled from the start. 4 how-to-use pops back; 6 media, 12 status and 13 text repeat go to
 * the dashboard; 7 dashboard closes the activity; 10 messages shows its interstitial, which pops
 * back when closed; 11 settings shows its ad, which goes to the dashboard when closed.
 */
public final class ScreenBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public ScreenBackCallback(Fragment fragment, int kind) {
        // While enabled, the system no longer pops on back, so every kind must navigate itself.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Each case casts to the kind's screen. A fragment of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 6:
                ((MediaFragment) this.fragment).navigateToNewDash();
                return;
            case 7:
                // The dashboard finishes the activity instead of popping.
                this.fragment.requireActivity().finish();
                return;
            case 10:
                ((MessagesFragment) this.fragment).showInterstitial();
                return;
            case 11:
                ((SettingFragment) this.fragment).openAd();
                return;
            case 12:
                ((StatusFragment) this.fragment).navigateToNewDash();
                return;
            case 13:
                ((TextRepeatFragment) this.fragment).navigateToNewDash();
                return;
            default:
                // Kind 4 and any unlisted kind pop the nav back stack. With nothing to pop,
                // popBackStack returns false and nothing happens.
                NavHostFragment.findNavController(this.fragment).popBackStack();
        }
    }
}
