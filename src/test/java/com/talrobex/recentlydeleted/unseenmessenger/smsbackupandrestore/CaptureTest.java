/*
 * Drives the notification listener service with hand-built notifications and checks, through SQL
 * counts on the app database, which senders and messages it stores, then reads and edits those
 * rows through AppViewModel. Each test starts from an empty database and a freshly created
 * service, and teardown pauses before destroying that service. Storing happens off the test
 * thread, so each test polls with Looping.until for a count or an observed value before it
 * asserts.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.dialogs.MessengerApp;

/** The notification listener stores senders and messages, AppViewModel feeds and edits them. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * Rebuilt before each test and destroyed after it; both post helpers hand their notifications
     * straight to its onNotificationPosted.
     */
    private NotificationService service;

    @Before
    public void startService() throws InterruptedException {
        // Clearing first means the exact counts asserted below only see rows that this test
        // posted.
        Screens.emptyDatabase();
        // Robolectric builds the service and runs its onCreate, so it can take
        // onNotificationPosted calls without the system binding it.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    @After
    public void letStoresFinish() throws InterruptedException {
        // The service stores on the IO dispatcher; the next test's clear must not race a late insert. Its folder
        // watcher outlives the test, so the service stops, as MediaTest's does, before a later test writes there.
        Thread.sleep(500);
        service.onDestroy();
    }

    /**
     * Posts with no large icon, the case the picture test expects to leave the sender's icon
     * column empty.
     */
    private void post(String app, String title, String text, long time) {
        post(app, title, text, time, null);
    }

    private void post(String app, String title, String text, long time, Icon picture) {
        // The channel id only satisfies the builder, and a null picture sets no large icon; the
        // extras are replaced just below, so only the title and text keys set here reach the
        // service.
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chats").setLargeIcon(picture).build();
        notification.extras = new Bundle();
        notification.extras.putString("android.title", title);
        notification.extras.putString("android.text", text);
        // Package and op package are both the app id, with notification id 1 and the same tag on
        // every post; the final argument sets the post time.
        service.onNotificationPosted(new StatusBarNotification(app, app, 1, "tag", Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time));
    }

    @Test
    public void sendersOfTwoAppsLandInTheirOwnFeeds() throws Exception {
        // One message from each of two packages, which the test expects to land in two separate
        // sender feeds.
        post("com.whatsapp", "Alice", "hello there", 1000);
        post("com.instagram.android", "Bob", "hi from insta", 2000);
        // Both inserts must be stored before the view model is built and observed.
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") == 2);

        AppViewModel viewModel = new AppViewModel((Application) RuntimeEnvironment.getApplication());
        // One-element arrays let the observer lambdas hand results back, since captured locals
        // must be effectively final.
        Object[] whatsApp = new Object[1];
        Object[] instagram = new Object[1];
        viewModel.getMessageSenderListForWhatsApp().observeForever(value -> whatsApp[0] = value);
        viewModel.getMessageSenderListForInstagram().observeForever(value -> instagram[0] = value);
        // observeForever needs no lifecycle owner; the loop runs until both LiveData values have
        // been delivered.
        Looping.until(() -> whatsApp[0] != null && instagram[0] != null);
        assertEquals(1, ((List<?>) whatsApp[0]).size());
        assertEquals(1, ((List<?>) instagram[0]).size());
    }

    @Test
    public void theSendersPictureIsSavedAndKeptWithTheSender() throws Exception {
        // A blank 4x4 ARGB bitmap is enough to give Alice a picture that can be written to a
        // non-empty file.
        post("com.whatsapp", "Alice", "with picture", 1000, Icon.createWithBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        post("com.whatsapp", "Bob", "without", 2000);
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS") == 2);
        String[] icon = new String[1];
        try (Cursor cursor = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT icon FROM NOTIFICATION_SENDERS WHERE senderId = ?", new Object[]{"Alice"})) {
            cursor.moveToFirst();
            icon[0] = cursor.getString(0);
        }
        // The stored icon is expected to be a file path ending in UsersDP/ plus the sender id plus
        // .png, holding some bytes; on failure the assertion message is the path itself.
        assertTrue(icon[0], icon[0].endsWith("UsersDP/Alice.png") && new File(icon[0]).length() > 0);
        // A sender posted without a picture keeps an empty string in icon, not null.
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS WHERE senderId = ? AND icon = ''", "Bob"));
    }

    @Test
    public void deletedNoticeMarksOnlyTheNewestMessageOfThatSender() throws Exception {
        // Notifications arrive one after another, each stored before the next comes.
        String[][] arrivals = {{"Alice", "first"}, {"Bob", "bob's"}, {"Alice", "second"}};
        for (int i = 0; i < arrivals.length; i++) {
            // Post times are 1000, 1500 and 2000 for i = 0, 1 and 2, so "second" is Alice's newest
            // message.
            post("com.whatsapp", arrivals[i][0], arrivals[i][1], 1000 + 500 * i);
            int stored = i + 1;
            // stored is a fresh effectively final copy of i + 1 for the lambda; waiting after each
            // post fixes the order in which rows are stored.
            Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") == stored);
        }
        // A deletion notice for Alice at 3000, later than every message already stored.
        post("com.whatsapp", "Alice", "This message was deleted", 3000);
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES WHERE status = 'DELETED'") > 0);
        // Exactly one row is flagged, and it must be Alice's "second", not her "first" and not
        // Bob's message.
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES WHERE status = 'DELETED'"));
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES WHERE status = 'DELETED' AND text = ?", "second"));
    }

    @Test
    public void rejectedNotificationsStoreNothing() throws Exception {
        // Of these six posts the test expects only Eve's and Fay's to be kept: a "You" title, a
        // checking-for-messages text, a null text and the app-named summary are all rejected.
        post("com.whatsapp", "You", "from me", 1000);
        post("com.whatsapp", "Carl", "Checking for new messages", 1000);
        post("com.whatsapp", "Dana", null, 1000);
        post("com.whatsapp", "WhatsApp", "5 messages from 2 chats", 1000);
        post("com.whatsapp", "Eve", "kept", 2000);
        post("com.whatsapp", "Fay", "Did you read my messages?", 2000);
        // The wait is for more than one row and the assertion is for exactly two, so any rejected
        // post that was stored shows up as a count above two.
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") > 1);
        assertEquals(2, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES"));
        assertEquals(2, Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS"));
    }

    @Test
    public void deletingMessagesAndSendersAndRefreshingTheLastMessage() throws Exception {
        // Two messages from one sender give one sender row and two message rows.
        post("com.whatsapp", "Alice", "one", 1000);
        post("com.whatsapp", "Alice", "two", 2000);
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") == 2);
        AppViewModel viewModel = new AppViewModel((Application) RuntimeEnvironment.getApplication());
        Object[] messages = new Object[1];
        viewModel.getMessageList().observeForever(value -> messages[0] = value);
        Looping.until(() -> messages[0] != null);

        // Deletes whichever message the list yields first; either choice leaves one row.
        viewModel.deleteNotificationMessage((NotificationMessage) ((List<?>) messages[0]).get(0));
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") == 1);
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES"));

        // The first two arguments are both Alice; afterwards no sender row may keep any
        // lastMessage other than "newest".
        viewModel.updateLastMessageAfterDelete("Alice", "Alice", "newest", MessengerApp.Whatsapp);
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS WHERE lastMessage = ?", "newest") > 0);
        assertEquals(0, Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS WHERE lastMessage != ?", "newest"));

        // Removing the sender by id and app must empty the senders table, since Alice was the only
        // sender.
        viewModel.deleteSenderById("Alice", MessengerApp.Whatsapp);
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS") == 0);
        assertEquals(0, Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS"));
    }
}
