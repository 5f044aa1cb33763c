// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the status handed to
// OnInitializationCompleteListener (the stand-in has no adapters to report).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
