package navigation;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import app.dialogs.AppPreferences;

/**
 * Chooses the screen after the one the user is leaving, from the stored settings. The onboarding
 * order is splash, language, disclaimer, notification access, premium, dashboard; each step after
 * the current one is shown only when its settings ask for it, and the dashboard always ends the
 * chain. First-time users ("FirstTimeUser", cleared by the dashboard) read the FirstTime* keys,
 * returning users the AllTime* keys.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Navigates from currentId to the next screen; the screens already passed leave the back
     * stack, so back on the next one does not return to them. Unknown ids go to the dashboard.
     */
    public static void navigateTo(NavController navController, Integer currentId, AppPreferences prefs) {
        Context context = navController.getContext();
        int[] order = {R.id.splashFragment, R.id.languageFragment, R.id.disclaimerFragment,
                R.id.permissionFragment, R.id.premiumFragment};
        // This default holds when no later step shows, or when currentId is null or not in the
        // order. Example: leaving languageFragment with the disclaimer off, notification access
        // enabled and premium off goes to newDashFragment.
        int next = R.id.newDashFragment;
        boolean passed = false;
        for (int id : order) {
            if (passed && shows(id, context, prefs)) {
                next = id;
                break;
            }
            // Set after the check, so the current screen is never chosen again; only the steps
            // after it are tried.
            passed = passed || (currentId != null && currentId == id);
        }
        // Every onboarding screen reads callFrom "splash" as "go on through this helper".
        Bundle args = new Bundle();
        args.putString("callFrom", "splash");
        NavOptions.Builder options = new NavOptions.Builder()
                .setEnterAnim(android.R.anim.fade_in)
                .setExitAnim(android.R.anim.fade_out);
        if (currentId != null) {
            // The pop is inclusive: currentId and everything above it leave the stack. A null id
            // pops nothing.
            options.setPopUpTo(currentId, true);
        }
        navController.navigate(next, args, options.build());
    }

    /** Whether the onboarding step with this destination id is to be shown now. */
    private static boolean shows(int id, Context context, AppPreferences prefs) {
        // Read once per call. The language step does not use it.
        boolean firstTime = prefs.getFirstTimeUser();
        if (id == R.id.languageFragment) {
            // Until a language is chosen; "AllTimeLang" shows the picker on every start.
            return (!prefs.prefs.contains("languageName") && prefs.prefs.getBoolean("FirstTimeLang", true))
                    || prefs.prefs.getBoolean("AllTimeLang", false);
        }
        if (id == R.id.disclaimerFragment) {
            return firstTime ? prefs.prefs.getBoolean("FirstTimeDisclaimer", true)
                    : prefs.prefs.getBoolean("AllTimeDisclaimer", false);
        }
        if (id == R.id.permissionFragment) {
            // Never once the app's notification listener is enabled.
            if (isNotificationAccessEnabled(context)) {
                return false;
            }
            // Both keys default to true, so a missing setting shows the access screen.
            return firstTime ? prefs.prefs.getBoolean("FirstTimePermission", true)
                    : prefs.prefs.getBoolean("AllTimePermission", true);
        }
        if (id == R.id.premiumFragment) {
            // Never for a purchased user.
            if (prefs.getIsAppPurchased()) {
                return false;
            }
            return firstTime ? prefs.getPremiumFirst() : prefs.getPremiumControl();
        }
        // splashFragment and unknown ids never count as a next step.
        return false;
    }

    /**
     * The secure setting lists the enabled listeners as flattened component names; the service is
     * named by its class name so that this check does not load it.
     */
    private static boolean isNotificationAccessEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        String service = new ComponentName(context,
                "com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService").flattenToString();
        // A null setting means no listener is enabled, so the check is false.
        return flat != null && flat.contains(service);
    }
}
