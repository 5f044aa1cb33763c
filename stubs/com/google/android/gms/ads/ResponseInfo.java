// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the type that
// LoadAdError.getResponseInfo() returns (always null here).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
