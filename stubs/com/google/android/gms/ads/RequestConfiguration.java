// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the builder the
// callers fill (the stand-in has no test devices to tell apart).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    /**
     * No build(), unlike the SDK's Builder.
     */
    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds.clear();
            if (testDeviceIds != null) {
                this.testDeviceIds.addAll(testDeviceIds);
            }
            return this;
        }
    }
}
