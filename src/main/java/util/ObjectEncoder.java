package util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.dialogs.AppPreferences;

/**
 * The dashboard's "Subscribed" prompt: asks for the notification permission (Android 13 and later)
 * through the dashboard's launcher, and once it is granted records the subscription under name.
 */
public final class ObjectEncoder {
    /**
     * The caller sets activity, launcher and name before show; show and proceed read them without
     * checks.
     */
    public Activity activity;
    public ActivityResultLauncher launcher;
    /** The preference key the granted subscription is stored under. */
    public String name;

    /** Asks for the permission when it is missing; otherwise goes straight on. */
    public final void show() {
        // Below API 33 there is no runtime notification permission, so proceed runs at once.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // proceed is not called on this path, so storing waits on the permission result.
            launcher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            proceed();
        }
    }

    /** The same prompt, started after the premium popup closes. */
    public final void start() {
        show();
    }

    /** The permission is there: the subscription is stored once. */
    public final void proceed() {
        Log.d("TAG123", "proceed: " + name);
        // Only writes true; this class never clears the key, so a repeat call rewrites the same
        // value.
        PrefsHelper.putBoolean(AppPreferences.getInstance(activity).prefs, name, true);
    }
}
