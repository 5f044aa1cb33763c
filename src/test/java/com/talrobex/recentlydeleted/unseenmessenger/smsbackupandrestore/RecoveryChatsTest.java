package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 6: the recovery chats tabs list the senders the capture service stored. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryChatsTest {

    @Before
    public void emptyDatabaseAndPremiumUser() throws InterruptedException {
        Thread clear = new Thread(() -> DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
        Screens.freshSettings().edit().putString("languageName", "en").putBoolean("isAppPurchased", true).commit();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void theWhatsAppTabListsTheSendersTheServiceStored() throws Exception {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putString("android.title", "Alice");
        notification.extras.putString("android.text", "hello there");
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, "tag", Process.myUid(), 0,
                notification, Process.myUserHandle(), null, 1000));

        Screens screens = Screens.start();
        screens.open(R.id.recoveryChatsFragment);
        Fragment host = screens.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Looping.until(() -> {
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f0");
            return page != null && texts(page.requireView(), new ArrayList<>()).contains("Alice");
        });
        RecyclerView list = host.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.fragmentChatsRecyclerView);
        assertTrue(texts(list, new ArrayList<>()).contains("Alice"));
        assertEquals(R.id.recoveryChatsFragment, screens.nav.getCurrentDestination().getId());
    }
}
