// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the class that
// AdRequest.Builder.addNetworkExtrasBundle keys its extras by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
