/*
 * Overrides none of the video lifecycle callbacks, so each keeps its base behavior.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
