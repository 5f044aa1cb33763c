/*
 * Acts on the rating dialog stored in NavigationFacade, using the star count that
 * StarRatingListener saved there. Action 0 handles that rating and then dismisses the dialog. Any
 * other action dismisses the dialog and then ends the whole process.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import navigation.NavigationFacade;

import util.NavigationHelper;

import androidx.appcompat.app.AlertDialog;

public final class RateOrExitListener implements View.OnClickListener {

    public final int action;
    public final Activity activity;

    public RateOrExitListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Ratings of three stars or less stay in the app; higher ones open the store page
                if (NavigationFacade.selectedRating <= 3) {
                    NavigationHelper.handleLowRating(activity);
                } else {
                    String appPackageName = activity.getPackageName();
                    String url = "https://play.google.com/store/apps/details?id=" + appPackageName;

                    // If no app can handle the view intent, startActivity throws
                    // ActivityNotFoundException. Catching it keeps the dialog dismissal below
                    // running.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AlertDialog dialog = NavigationFacade.ratingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                AlertDialog dialog1 = NavigationFacade.ratingDialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                // finishAffinity closes this activity and those below it in the same task.
                // System.exit(0) then ends the process with status 0.
                activity.finishAffinity();
                System.exit(0);
                break;
        }
    }
}
