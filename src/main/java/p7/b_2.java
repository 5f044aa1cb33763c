package p7;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import app.dialogs.PickerCancelListener;
import app.dialogs.PopupViews;

/**
 * Not a library class: the dashboard's install-state listener. Once a flexible update has
 * downloaded it offers the restart on the dashboard's root (PopupViews holds root and helper).
 */
public interface b_2 extends InstallStateUpdatedListener {

    @Override
    default void onStateUpdate(InstallState state) {
        // Every other install status is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // The cast holds only for implementers that are also PopupViews; any other implementer
            // throws ClassCastException on download.
            PopupViews views = (PopupViews) this;
            // LENGTH_INDEFINITE keeps the offer shown until RESTART is tapped or the bar is
            // dismissed.
            Snackbar.make(views.layout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RESTART", new PickerCancelListener(views.picker, 0))
                    .show();
        }
    }
}
