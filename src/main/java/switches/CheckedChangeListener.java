package switches;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialogs.AppPreferences;
import app.dialogs.MessengerApp;
import app.ui.media.ImagesFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.status.StatusFragment;

import util.PrefsHelper;

/**
 * The WhatsApp/Business switch of a header, chosen by kind: 2 the media screen (checked is
 * WhatsApp; every tab reloads its list), 3 the status screen (checked is WhatsApp, stored as the
 * status choice; the recent list reloads).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Fragment fragment;
    public final int kind;

    public CheckedChangeListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every kind other than 2 is taken as the status screen, and the cast throws if fragment
        // is not a StatusFragment.
        switch (this.kind) {
            case 2: {
                MediaFragment mediaFragment = (MediaFragment) this.fragment;
                // This is set before any reload so that every getMedia call sees the new app. It
                // is static, so every MediaFragment shares it.
                MediaFragment.selectedApp = isChecked ? MessengerApp.Whatsapp : MessengerApp.BusinessWhatsApp;
                // The images tab shares the activity's view model; the other tabs hold their own.
                mediaFragment.getViewModel().getMedia();
                for (Fragment page : mediaFragment.getChildFragmentManager().getFragments()) {
                    // Pages with no view are skipped and are not reloaded by this change.
                    if (!(page instanceof ImagesFragment) && page.getView() != null) {
                        new ViewModelProvider(page).get(AppViewModel.class).getMedia();
                    }
                }
                return;
            }
            default: {
                StatusFragment statusFragment = (StatusFragment) this.fragment;
                // getCheckWhatsapp reads this key, and the status loader picks its folder by it.
                PrefsHelper.putBoolean(AppPreferences.getInstance().prefs, "setCheckWhatsapp", isChecked);
                // The reload runs after the key is written, so the loader reads the new choice.
                statusFragment.getViewModel().getStatuses();
            }
        }
    }
}
