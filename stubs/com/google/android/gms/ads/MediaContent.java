// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a native ad's media (the
// placeholder native ad has none).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
