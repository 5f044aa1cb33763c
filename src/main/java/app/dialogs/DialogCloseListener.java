/*
 * Dismisses the rating dialog held in NavigationFacade when clicked, and does nothing if that
 * dialog is null.
 */
package app.dialogs;

import android.view.View;

import navigation.NavigationFacade;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AlertDialog dialog = NavigationFacade.ratingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
