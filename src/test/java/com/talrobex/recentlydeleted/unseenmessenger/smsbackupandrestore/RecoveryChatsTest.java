package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The recovery chats tabs list the senders the capture service stored; a sender's messages screen. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryChatsTest {
    private NotificationService service;

    @Before
    public void emptyDatabaseAndPremiumUser() throws InterruptedException {
        Screens.emptyDatabase();
        // Premium here. The demo-chat test clears the settings again to see the premium offer.
        Screens.freshSettings().edit().putString("languageName", "en").putBoolean("isAppPurchased", true).commit();
        // The listener is built directly, and tests feed it posts instead of the system.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    /** The service's folder watcher outlives the test: stopped, it copies nothing into a later test's media table. */
    @After
    public void stopService() {
        service.onDestroy();
    }

    /**
     * Collects every TextView's text under view, depth first in layout order, into the given list
     * and returns it.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Posts a notification and waits until the service has stored it, so arrivals keep their order. */
    private void post(String app, String title, String text) throws InterruptedException {
        // This is the row count the post must reach. It also sets the post time at 1000 ms per
        // message (the third post is at 3000), so later posts are newer.
        int stored = Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") + 1;
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putString("android.title", title);
        notification.extras.putString("android.text", text);
        // Every post has the same id and tag. The wait below still expects a new row each time.
        service.onNotificationPosted(new StatusBarNotification(app, app, 1, "tag", Process.myUid(), 0,
                notification, Process.myUserHandle(), null, 1000L * stored));
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES") == stored);
    }

    private static Fragment host(Screens screens) {
        return screens.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sender list of a tab, once a row shows the given text. */
    private static RecyclerView tab(Screens screens, int position, String shown) throws InterruptedException {
        ((ViewPager2) screens.activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        Fragment host = host(screens);
        // ViewPager2 adds its pages as fragments tagged "f" + position. Polling until the row text
        // shows covers the page's late load.
        Looping.until(() -> {
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null && texts(page.getView(), new ArrayList<>()).contains(shown);
        });
        return host.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.fragmentChatsRecyclerView);
    }

    /**
     * Clicks every laid-out row whose texts include the given text. Rows scrolled off screen are
     * not children.
     */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) list.getChildAt(i).performClick();
        }
        Screens.settle();
    }

    /**
     * The message texts in the order their rows are laid out.
     */
    private static List<String> messages(Screens screens) {
        RecyclerView list = screens.activity.findViewById(R.id.messages_recyclerView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.messageTextView)).getText().toString());
        }
        return shown;
    }

    /** Taps a message and then one entry of the copy / delete / share menu it opens. */
    private static void menu(Screens screens, String message, int entry) {
        tapRow(screens.activity.findViewById(R.id.messages_recyclerView), message);
        // The copy / delete / share menu is a PopupWindow, so it is found through the application
        // shadow and not through the view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        Screens.settle();
    }

    @Test
    public void eachTabListsOnlyItsAppsSenders() throws Exception {
        // One app per tab, in tab order, each with its own sender.
        String[] apps = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca"};
        String[] senders = {"Alice", "Bob", "Carol", "Dave"};
        for (int i = 0; i < apps.length; i++) post(apps[i], senders[i], "hello there");

        Screens screens = Screens.start();
        screens.open(R.id.recoveryChatsFragment);
        for (int i = 0; i < apps.length; i++) {
            List<String> shown = texts(tab(screens, i, senders[i]), new ArrayList<>());
            // Sender j must show on tab i only when i == j.
            for (int j = 0; j < senders.length; j++) assertEquals(senders[j], i == j, shown.contains(senders[j]));
        }
        assertEquals(R.id.recoveryChatsFragment, screens.nav.getCurrentDestination().getId());
    }

    @Test
    public void aSendersMessagesAreCopiedSharedAndDeletedUntilTheSenderGoes() throws Exception {
        // Bob's message comes between Alice's two, so her chat must list only hers, in arrival
        // order.
        post("com.whatsapp", "Alice", "first");
        post("com.whatsapp", "Bob", "from bob");
        post("com.whatsapp", "Alice", "second");
        Screens screens = Screens.start();
        screens.open(R.id.recoveryChatsFragment);
        tapRow(tab(screens, 0, "Alice"), "Alice");
        assertEquals(R.id.messagesFragment, screens.nav.getCurrentDestination().getId());
        Looping.until(() -> messages(screens).size() == 2);
        assertEquals(List.of("first", "second"), messages(screens));

        menu(screens, "first", R.id.copyBtn);
        ClipboardManager clipboard = (ClipboardManager) screens.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screens.activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        menu(screens, "first", R.id.shareBtn);
        Intent chooser = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, and the text sits in the intent it wraps.
        assertEquals("first", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        menu(screens, "first", R.id.deleteBtn);
        Looping.until(() -> messages(screens).size() == 1);
        assertEquals(List.of("second"), messages(screens));
        // Only the deleted message's row goes, so Alice keeps one message.
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES WHERE senderId = ?", "Alice"));

        // Deleting the last message removes the sender and goes back to the list.
        menu(screens, "second", R.id.deleteBtn);
        // The sender is removed in the background. The test waits on the table, then settles for
        // the navigation back.
        Looping.until(() -> Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS WHERE senderId = ?", "Alice") == 0);
        Screens.settle();
        assertEquals(0, Screens.count("SELECT count(*) FROM NOTIFICATION_SENDERS WHERE senderId = ?", "Alice"));
        assertEquals(1, Screens.count("SELECT count(*) FROM NOTIFICATION_MESSAGES"));
        assertEquals(R.id.recoveryChatsFragment, screens.nav.getCurrentDestination().getId());
        RecyclerView list = tab(screens, 0, "Bob");
        // The list may still show Alice until it refreshes.
        Looping.until(() -> !texts(list, new ArrayList<>()).contains("Alice"));
        assertFalse(texts(list, new ArrayList<>()).contains("Alice"));
    }

    @Test
    public void withNoSendersTheDemoChatOpensAndTheFirstBackFromAChatOffersPremiumOnce() throws Exception {
        // Cleared again without isAppPurchased, so the user is unpaid and the offer can appear.
        Screens.freshSettings().edit().putString("languageName", "en").commit();
        Screens screens = Screens.start();
        screens.open(R.id.recoveryChatsFragment);
        // Two visits: the premium offer must show after the first back only.
        for (int visit = 1; visit <= 2; visit++) {
            tapRow(tab(screens, 0, "Demo Chat"), "Demo Chat");
            assertEquals(R.id.messagesFragment, screens.nav.getCurrentDestination().getId());
            Looping.until(() -> messages(screens).size() == 2);
            assertEquals(List.of("Welcome to WMR", "This message was recovered on WMR."), messages(screens));

            screens.activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.settle();
            assertEquals(R.id.recoveryChatsFragment, screens.nav.getCurrentDestination().getId());
            // The first visit's dismissed dialog may still be the latest one, so the second visit
            // relies on isShowing.
            Dialog popup = ShadowDialog.getLatestDialog();
            assertEquals(visit == 1, popup != null && popup.isShowing());
            if (popup != null) popup.dismiss();
        }
    }
}
