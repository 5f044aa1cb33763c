// Stand-in for the User Messaging Platform (UMP) SDK, which no registry here serves: no form is
// ever shown; only the dismiss listener that callers implement.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
