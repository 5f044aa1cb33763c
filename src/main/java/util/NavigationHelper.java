package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import navigation.NavigationFacade;

/**
 * The screens' shared moves: the dashboard tiles' destinations by name, the store, feedback and
 * share intents, and the rating dialog.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Navigates to the destination a dashboard tile named (its nav-graph id name). An unknown or
     * empty name does nothing.
     */
    public static void navigate(NavController navController, String actionName) {
        int destination;
        // A null actionName throws NullPointerException, because a switch on a String calls
        // hashCode.
        switch (actionName) {
            case "recoveryChatsFragment":
                destination = R.id.recoveryChatsFragment;
                break;
            case "statusFragment":
                destination = R.id.statusFragment;
                break;
            case "galleryFragment":
                destination = R.id.galleryFragment;
                break;
            case "textRepeatFragment":
                destination = R.id.textRepeatFragment;
                break;
            case "settingFragment":
                destination = R.id.settingFragment;
                break;
            case "mediaFragment":
                destination = R.id.mediaFragment;
                break;
            default:
                return;
        }
        // NavController.navigate throws when the destination cannot be reached from the current
        // one, and the exception reaches the caller.
        navController.navigate(destination);
    }

    /** The promo icon: the developer's other apps on the store. */
    public static void open(Activity activity) {
        // An https link, so a browser can open it when no store app takes the link.
        view(activity, "https://play.google.com/store/apps/developer?id=Example+Studio");
    }

    /** The app's own store page, to rate or update it. */
    public static void openStorePage(Activity activity) {
        // Built from getPackageName, so the link always points at the listing of the app that is
        // running.
        view(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /** The rating dialog (stars, submit, close). */
    public static void showRateDialog(Activity activity) {
        NavigationFacade.navigateWithArg(1, activity);
    }

    /** A rating of three stars or less asks for feedback instead of a store review. */
    public static void handleLowRating(Activity activity) {
        // No star count is checked here; the caller decides when a rating is low.
        sendFeedback(activity);
    }

    /** A mail to the developer with the app's name as subject. */
    public static void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto: uri narrows the targets to email apps. No recipient is
        // set.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback");
        start(activity, Intent.createChooser(intent, "Send feedback"));
    }

    /** Shares plain text through the chooser. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text/plain type limits the chooser to apps that accept plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser appears every time, even when the user has a default share app.
        start(activity, Intent.createChooser(intent, "Share via"));
    }

    private static void view(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Nothing to handle the intent is only logged. */
    private static void start(Activity activity, Intent intent) {
        try {
            // Every exception is caught, not only ActivityNotFoundException, and the user sees no
            // message.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
