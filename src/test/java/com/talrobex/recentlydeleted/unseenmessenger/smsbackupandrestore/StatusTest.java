package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ImagesStatusActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.VideoStatusActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ViewVideoActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity.MediaViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Recent and saved statuses from the granted folder, saving one, and the gallery's images and videos. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * Relative to the storage root. The status and media folders used below sit under it.
     */
    private static final String WHATSAPP = "Android/media/com.whatsapp/WhatsApp/Media/";

    private ActivityController<MainActivity> main;
    private NavController nav;

    @Before
    public void aGrantedPremiumUser() throws IOException {
        MediaTest.grantedPremiumUser();
    }

    /**
     * Writes a file whose content is its own name, so a copy can be checked by content. Missing
     * folders are made.
     */
    private static File made(String folder, String name) throws IOException {
        File dir = new File(MediaTest.Storage.root(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /** Starts the app and opens a dashboard tile; the controller stays, so the test can pause and resume. */
    private void openTile(int tile) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        nav = ((NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        Screens.settle();
        nav.navigate(R.id.newDashFragment);
        Screens.settle();
        main.get().findViewById(tile).performClick();
        Screens.settle();
    }

    /** The open screen's tab page, selected as a user would. */
    private Fragment tab(int tabLayout, int index) {
        Fragment screen = main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) screen.requireView().findViewById(tabLayout)).getTabAt(index).select();
        Screens.settle();
        // ViewPager2 adds the pages as fragments tagged "f" + index.
        return screen.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private static RecyclerView listed(Fragment page, int list, int count) throws InterruptedException {
        RecyclerView view = page.requireView().findViewById(list);
        // Waits for both the adapter count and laid-out rows, since callers read rows as children.
        Looping.until(() -> view.getAdapter() != null && view.getAdapter().getItemCount() >= count && view.getChildCount() >= count);
        return view;
    }

    /**
     * One entry per laid-out row: "play" where the given view is visible, else "still".
     */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> visible = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            visible.add(list.getChildAt(i).findViewById(id).getVisibility() == View.VISIBLE ? "play" : "still");
        }
        return visible;
    }

    @Test
    public void recentStatusesOfEachAppAreListedAndAnImageOpensItsViewer() throws Exception {
        made(WHATSAPP + ".Statuses", "a.jpg");
        made(WHATSAPP + ".Statuses", "b.mp4");
        // Neither .nomedia nor the Business status counts, so the recent tab lists two items.
        made(WHATSAPP + ".Statuses", ".nomedia");
        // The Business status is listed only after switching apps.
        made("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", "c.jpg");
        openTile(R.id.status);
        assertEquals(R.id.statusFragment, nav.getCurrentDestination().getId());

        RecyclerView recent = listed(tab(R.id.statusTabLayout, 0), R.id.statusRecyclerview, 2);
        assertEquals(2, recent.getAdapter().getItemCount());
        // The image row has no play mark and the video row has one.
        assertEquals(List.of("still", "play"), shown(recent, R.id.play));

        // The switch shows the Business folder, which holds one status.
        main.get().findViewById(R.id.switchMain).performClick();
        Looping.until(() -> recent.getAdapter().getItemCount() == 1);
        assertEquals(1, recent.getAdapter().getItemCount());
        recent.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Screens.settle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ImagesStatusActivity.class.getName(), opened.getComponent().getClassName());
        // The path arrives URL-encoded, with spaces as %20 and slashes as %2F.
        assertTrue(opened.getStringExtra("image_url").endsWith("WhatsApp%20Business%2FMedia%2F.Statuses%2Fc.jpg"));
    }

    @Test
    public void savingAVideoStatusPutsItInTheSavedTab() throws Exception {
        made(WHATSAPP + ".Statuses", "b.mp4");
        openTile(R.id.status);
        // The saved tab is empty before saving.
        RecyclerView saved = tab(R.id.statusTabLayout, 1).requireView().findViewById(R.id.statusRecyclerview);
        assertEquals(0, saved.getAdapter().getItemCount());

        RecyclerView recent = listed(tab(R.id.statusTabLayout, 0), R.id.statusRecyclerview, 1);
        recent.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Screens.settle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VideoStatusActivity.class.getName(), opened.getComponent().getClassName());

        // Main is paused while the player runs and resumed after, as when a started activity
        // covers it and then closes.
        main.pause();
        VideoStatusActivity player = Robolectric.buildActivity(VideoStatusActivity.class, opened).setup().get();
        // Every MaterialButton directly under the player's root is clicked, and the save is among
        // them.
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof MaterialButton) screen.getChildAt(i).performClick();
        }
        // Saved copies go to Android/media/<app name>/ under the same root.
        File copy = new File(MediaTest.Storage.root(), "Android/media/" + player.getString(R.string.app_name) + "/b.mp4");
        // Saving runs in the background, so the test waits until bytes arrive.
        Looping.until(() -> copy.length() > 0);
        // Content equal to the name shows it is the same file.
        assertEquals("b.mp4", new String(Files.readAllBytes(copy.toPath())));
        player.finish();
        main.resume();
        Screens.settle();

        RecyclerView savedNow = listed(tab(R.id.statusTabLayout, 1), R.id.statusRecyclerview, 1);
        assertEquals(1, savedNow.getAdapter().getItemCount());
        assertEquals(List.of("play"), shown(savedNow, R.id.play));
    }

    @Test
    public void theGalleryListsWhatsAppImagesAndVideosAndOpensEach() throws Exception {
        // Each tab lists two of its three files, and the second row is the file in the top folder.
        made(WHATSAPP + "WhatsApp Images", "IMG-1.jpg");
        made(WHATSAPP + "WhatsApp Images/Sent", "IMG-2.jpg");
        made(WHATSAPP + "WhatsApp Images", "IMG-3.png");
        made(WHATSAPP + "WhatsApp Video", "VID-1.mp4");
        made(WHATSAPP + "WhatsApp Video/Sent", "VID-2.mp4");
        made(WHATSAPP + "WhatsApp Video", "notes.txt");
        openTile(R.id.gallery);
        assertEquals(R.id.galleryFragment, nav.getCurrentDestination().getId());

        RecyclerView images = listed(tab(R.id.statusTabLayout, 0), R.id.videos_recyclerview, 2);
        assertEquals(2, images.getAdapter().getItemCount());
        images.getChildAt(1).performClick();
        Screens.settle();
        Intent image = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MediaViewActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("path").endsWith("%2FWhatsApp%20Images%2FIMG-1.jpg"));

        RecyclerView videos = listed(tab(R.id.statusTabLayout, 1), R.id.videos_recyclerview, 2);
        assertEquals(2, videos.getAdapter().getItemCount());
        videos.getChildAt(1).performClick();
        Screens.settle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("video_url").endsWith("%2FWhatsApp%20Video%2FVID-1.mp4"));
    }

    @Test
    public void aGalleryVideoTappedThroughAnInterstitialOpensOnePlayer() throws Exception {
        made(WHATSAPP + "WhatsApp Video", "VID-1.mp4");
        made(WHATSAPP + "WhatsApp Video/Sent", "VID-2.mp4");
        openTile(R.id.gallery);
        RecyclerView videos = listed(tab(R.id.statusTabLayout, 1), R.id.videos_recyclerview, 2);
        // Made unpaid with an interstitial id only after the list shows, so the tap goes through
        // the ad path.
        app.dialogs.AppPreferences.getInstance().prefs.edit().putBoolean("isAppPurchased", false)
                .putString("setCounterInt", "interstitial-id").commit();
        // No interstitial is left loaded from an earlier test.
        config.AdConfig.interstitialAd = null;
        Screens.online();

        videos.getChildAt(1).performClick();
        Screens.settle();
        int players = 0;
        // Drains every activity the tap started. Exactly one of them may be the video player.
        for (Intent started; (started = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && ViewVideoActivity.class.getName().equals(started.getComponent().getClassName())) players++;
        }
        assertEquals(1, players);
    }
}
