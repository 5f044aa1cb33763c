// Stand-in for Firebase Analytics, which no registry here serves: it records nothing. The event
// call is reached as getInstance(context).a.zzy(name, params), the form the app's caller uses.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public static final class Recorder {
        private Recorder() {
        }

        /** Logs an event: records nothing. */
        public void zzy(String name, Bundle params) {
        }
    }
}
