// Stand-in for Firebase Cloud Messaging, which no registry here serves: the service base class
// only. Nothing delivers messages here; a test hands one to c(RemoteMessage) itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /**
     * Receives one message. Named c as the app's service overrides it (its build renamed the
     * message callback); the default does nothing.
     */
    public void c(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
