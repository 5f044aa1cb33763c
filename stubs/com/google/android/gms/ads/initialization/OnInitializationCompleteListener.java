// Stand-in for the Google Mobile Ads SDK, which no registry here serves: told by
// MobileAds.initialize that it is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
