/*
 * Dialog button listener that opens one of two system settings screens, depending on kind. Kind 0
 * opens the notification-listener settings through the sheet's stored Activity; any other value
 * opens this app's details page through the sheet. The storage-denial prompt in
 * PermissionResultCallback uses kind 1 for its go-to-settings button.
 */
package permission.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import k8.t0_2;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 is handled on its own, and every other value takes the
     * default branch.
     */
    public final int kind;

    public final PermissionBottomSheet sheet;

    public PermissionDialogClickListener(PermissionBottomSheet permissionBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = permissionBottomSheet;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                int code = PermissionBottomSheet.ZERO_CODE;
                Activity activity = this.sheet.activity;
                if (activity != null) {
                    activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    return;
                } else {
                    t0_2.w0("activity");
                    throw null;
                }
            default:
                int defaultCode = PermissionBottomSheet.ZERO_CODE;
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // requireActivity throws IllegalStateException if the sheet is no longer
                    // attached. The catch below turns that into a warning instead of a crash.
                    intent.setData(Uri.fromParts("package", this.sheet.requireActivity().getPackageName(), null));
                    this.sheet.startActivity(intent);
                    return;
                } catch (IllegalStateException e) {
                    Log.w("PermissionDialog", "Fragment detached before starting activity: " + e.getMessage());
                    return;
                }
        }
    }
}
