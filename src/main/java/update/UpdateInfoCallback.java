package update;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.d_2;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

import app.dialogs.PickerCancelListener;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the AppUpdateInfo of the update check in onResume and offers the restart when an update
 * has already downloaded (the check in initialize goes to androidx.room.d_2 kind 8).
 */
public final class UpdateInfoCallback implements Function1 {
    /**
     * kind is stored, but invoke does not read it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final d_2 helper;

    public UpdateInfoCallback(int kind, ConstraintLayout root, d_2 helper) {
        this.kind = kind;
        this.root = root;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be an AppUpdateInfo, or the cast throws ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // Only DOWNLOADED offers the restart; every other install status shows nothing.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the bar up until RESTART is tapped or it is dismissed, so
            // the offer does not time out.
            Snackbar.make(root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RESTART", new PickerCancelListener(helper, 0))
                    .show();
        }
        return Unit.INSTANCE;
    }
}
