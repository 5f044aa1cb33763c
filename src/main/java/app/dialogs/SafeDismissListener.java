/*
 * Closes the given dialog on click. Action 0 calls dismiss once. Action 1 and any other value
 * retry dismiss once if the first call throws IllegalStateException, and action 1 also logs the
 * message.
 */
package app.dialogs;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public final class SafeDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public SafeDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                try {
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    Log.d("TAG159654", "ratingDialog1: IllegalStateException " + e.getMessage());
                    dialog.dismiss();
                }
                break;
            default:
                try {
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
