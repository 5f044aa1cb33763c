package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import helpers.ActivityHolder;
import util.NavigationHelper;

/**
 * The thumbs-up button of the first rate-us dialog (kind 8): opens the app's store page, then
 * closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * kind is never read in onClick.
     */
    public final int kind;
    public final ActivityHolder activityHolder;
    public final Dialog dialog;

    public DialogClickListener(int kind, ActivityHolder activityHolder, Dialog dialog) {
        this.kind = kind;
        this.activityHolder = activityHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time; with no activity the store page is skipped, but the dialog is still
        // dismissed.
        Activity activity = (Activity) activityHolder.activity;
        if (activity != null) {
            NavigationHelper.openStorePage(activity);
        }
        // Dismissed after the store page opens, so the dialog closes even if opening the page did
        // nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
