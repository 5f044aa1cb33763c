// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the error a load reports
// when MobileAds.failLoads is set.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-in makes no network request, so there is no response to describe. */
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
