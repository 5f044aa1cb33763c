package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.fcm.MyFirebaseMessagingService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data message becomes a promo notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Delivers a full promo data message and waits for the notification it posts. The my_app value
     * decides where a tap leads.
     */
    private Notification receive(String myApp) throws Exception {
        Bundle data = new Bundle();
        // The image URLs point nowhere, so only the texts and the tap intent are checked.
        data.putString("icon", "file:///nonexistent/icon.png");
        data.putString("title", "Promo");
        data.putString("short_desc", "Short text");
        data.putString("long_desc", "Long text");
        data.putString("feature", "file:///nonexistent/feature.png");
        data.putString("app_url", "https://example.com/app");
        data.putString("my_app", myApp);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().c(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting may come later than the call above, so this polls the manager until it holds a
        // notification.
        Looping.until(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void dataMessagePostsItsTextsAndOpensTheApp() throws Exception {
        Notification notification = receive("true");
        Application app = RuntimeEnvironment.getApplication();
        // contentView is a RemoteViews. Applying it into a throwaway parent gives real views whose
        // texts can be read.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Promo", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Short text", ((TextView) view.findViewById(R.id.tv_short_desc)).getText().toString());
        assertEquals("Long text", ((TextView) view.findViewById(R.id.tv_long_desc)).getText().toString());
        // With my_app "true", the tap opens MainActivity.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void otherMessagesOpenTheirLink() throws Exception {
        // With my_app "false", the tap views app_url.
        Intent intent = shadowOf(receive("false").contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/app", intent.getDataString());
    }
}
