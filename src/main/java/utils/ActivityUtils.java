package utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Small helpers the screens, the ad managers and the Room queries share.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when the device has a network that reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        // Without a ConnectivityManager the device counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null capabilities also count as offline. NET_CAPABILITY_INTERNET says the network claims
        // a route to the internet; it does not say that route was checked.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** An ad may be requested: the activity is still alive and the device is online. */
    public static boolean canShowAds(Activity activity) {
        // The activity check runs first, so a null activity returns false before it is used as a
        // Context.
        return isActivityValid(activity) && isNetworkAvailable(activity);
    }

    /** The activity is neither finishing nor destroyed. */
    public static boolean isActivityValid(Activity activity) {
        // Null counts as not valid.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Plays the header's Lottie icon in a loop. */
    public static void animate(LottieAnimationView icon) {
        // -1 is Lottie's INFINITE: the animation repeats without end.
        icon.setRepeatCount(-1);
        icon.playAnimation();
    }

    /** Plays the header's Lottie icon in a loop. */
    public static void animateIcon(LottieAnimationView icon) {
        animate(icon);
    }

    /** Plays the header's Lottie icon in a loop. */
    public static void setupIcon(LottieAnimationView icon) {
        animate(icon);
    }

    /** Plays the header's Lottie icon in a loop. */
    public static void startAnimation(LottieAnimationView icon) {
        animate(icon);
    }

    /** Room's getColumnIndexOrThrow: the index of the named result column. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        // Throws when the statement has no column of that name, rather than returning -1.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
