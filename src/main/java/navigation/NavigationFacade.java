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

    private NavigationFacade() {
    }

    /** The NavController of the NavHostFragment that holds this fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
