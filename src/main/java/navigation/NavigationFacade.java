package navigation;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The navigation helpers the fragments share, and the state of the rate-us dialog that the dialog
 * listeners read.
 */
public final class NavigationFacade {
    /** The rate-us dialog while it is shown; the close and rate listeners dismiss it. */
    public static AlertDialog ratingDialog;
    /** The number of stars chosen in the rate-us dialog, 1 to 5. */
    public static int selectedRating;

    /**
     * Static members only; the class is never instantiated.
     */
    private NavigationFacade() {
    }

    /** The NavController of the NavHostFragment that holds this fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Shows the rating dialog over the activity: five stars (StarRatingListener), a submit button
     * (RateOrExitListener) and a close button (DialogCloseListener). kind 1 is the settings row; any
     * other kind puts "Exit" on the close button, which leaves the app.
     */
    public static void navigateWithArg(int kind, android.app.Activity activity) {
        android.view.View view = android.view.LayoutInflater.from(activity).inflate(
                com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.layout.dialog_rate_app, null, false);
        // The stars are in order, one to five.
        androidx.appcompat.widget.AppCompatImageView[] stars = new androidx.appcompat.widget.AppCompatImageView[5];
        int[] ids = {com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_star1,
                com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_star2,
                com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_star3,
                com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_star4,
                com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_star5};
        for (int i = 0; i < 5; i++) {
            stars[i] = view.findViewById(ids[i]);
        }
        for (int i = 0; i < 5; i++) {
            // Each listener gets all five stars and its own index, 0 for the first star and 4 for
            // the last.
            stars[i].setOnClickListener(new app.dialogs.StarRatingListener(stars[0], stars[1], stars[2], stars[3], stars[4], i));
        }
        // Reset on every showing, so a rating chosen in an earlier dialog does not carry over to
        // this submit.
        selectedRating = 0;
        view.findViewById(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_submit)
                .setOnClickListener(new app.dialogs.RateOrExitListener(activity, 0));
        android.view.View close = view.findViewById(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R.id.rate_close);
        if (kind == 1) {
            close.setOnClickListener(new app.dialogs.DialogCloseListener());
        } else {
            ((android.widget.TextView) close).setText("Exit");
            close.setOnClickListener(new app.dialogs.RateOrExitListener(activity, 1));
        }
        // Stored before show so that the listeners can dismiss this dialog through ratingDialog.
        ratingDialog = new AlertDialog.Builder(activity).setView(view).create();
        ratingDialog.show();
    }
}
