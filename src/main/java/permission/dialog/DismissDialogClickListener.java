/*
 * Dialog button listener that only dismisses the dialog it is attached to, used as the cancel
 * button of the go-to-settings prompt.
 */
package permission.dialog;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int code = PermissionBottomSheet.ZERO_CODE;
        dialog.dismiss();
    }
}
