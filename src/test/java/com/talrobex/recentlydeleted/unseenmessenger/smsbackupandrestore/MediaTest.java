/*
 * Covers media recovery end to end: folders watched by the notification service receive files, and
 * the test checks the media table and the copies in app storage, then uses the media screen's four
 * tabs to list, open, share and play rows. Setup writes preferences for a premium user who granted
 * the Android/media tree and enables the listener in secure settings. It also installs Storage, a
 * documents provider defined in this test that serves that tree from primary storage. Some tests
 * post a notification to start the service's watchers and read its private watcher fields by
 * reflection. Others insert media rows directly through recovered, which skips the watchers.
 * Teardown destroys any service that was started and pauses briefly.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity.MediaViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.MessengerApp;
import app.media2.DirectoryPaths;

/** Watched WhatsApp folders feed the media table; the media screen's tabs list, open, share and play it. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** The folder the permission sheet accepts: the Android/media tree of primary storage. */
    static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    /**
     * Stays null until aWhatsAppMessageArrives builds it; later calls reuse that one instance, and
     * teardown destroys it only if it was built.
     */
    private NotificationService service;

    @Before
    public void emptyMediaTableAndAGrantedPremiumUser() throws InterruptedException, IOException {
        // Clears the tables so every media count asserted below starts from zero.
        Screens.emptyDatabase();
        grantedPremiumUser();
        // A static field on the fragment, set before any screen opens so each test starts with the
        // WhatsApp selection.
        MediaFragment.selectedApp = MessengerApp.Whatsapp;
    }

    @After
    public void stopService() throws InterruptedException {
        if (service != null) {
            service.onDestroy();
        }
        // A short pause after stopping the service, before the next test's setup clears the
        // database.
        Thread.sleep(300);
    }

    /** A premium user who granted the media folder and notification access, as the permission sheet leaves them. */
    static void grantedPremiumUser() throws IOException {
        // commit, unlike apply, writes before returning, so screens started after setup read these
        // values; both the WhatsApp and Business status paths point at TREE.
        Screens.freshSettings().edit().putString("languageName", "en").putBoolean("isAppPurchased", true)
                .putInt("dash_ad_condition", 2).putBoolean("FirstTimeUser", false)
                .putBoolean("PermissionAboveAndroidQ", true).putString("statusWhatsAppPath", TREE)
                .putString("statusBusinessPath", TREE).commit();
        // Lists the service's flattened component name in enabled_notification_listeners, the
        // secure setting through which notification access reads as granted.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationService.class).flattenToString());
        // Registers the documents provider and creates Android/media under primary storage, ahead
        // of the cleanup below.
        Storage.install();
        // The watched paths are fixed at first use, so primary storage outlives a test: each starts without WhatsApp's files.
        if (new File(Storage.root(), "Android/media").exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(Storage.root(), "Android/media").toPath())) {
                // Reverse path order deletes each file before its parent folder, because
                // File.delete only removes empty directories; Files.walk includes Android/media
                // itself, so that folder goes too, and tests create the folders they need.
                files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    private static List<String> texts(View view, List<String> into) {
        // Collects only TextViews that are shown, depth first in child order, so the list holds
        // the visible texts in view-tree order.
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static void write(String folder, String name) throws IOException {
        new File(folder).mkdirs();
        // The content "data of " plus the name lets a test compare a copied file's bytes with its
        // source.
        Files.write(new File(folder, name).toPath(), ("data of " + name).getBytes());
    }

    private static Screens mediaScreen() {
        // Opens the dashboard and taps its media entry; the assertion fails early if navigation
        // did not land on the media fragment.
        Screens screens = Screens.start();
        screens.open(R.id.newDashFragment);
        screens.click(R.id.media);
        assertEquals(R.id.mediaFragment, screens.nav.getCurrentDestination().getId());
        return screens;
    }

    /** The media screen's tab page (0 images, 1 videos, 2 voice, 3 documents), selected as a user would. */
    private static Fragment tab(Screens screens, int index) {
        // The nav host's primary navigation fragment is the visible destination, the media screen
        // here.
        Fragment media = screens.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((com.google.android.material.tabs.TabLayout) media.requireView().findViewById(R.id.mediaTabLayout)).getTabAt(index).select();
        Screens.settle();
        // Page fragments are found by the tag "f" plus the index, which only works once selecting
        // the tab has created that page.
        return media.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** The listener service hears a WhatsApp message; after each one it (re)starts its folder watchers. */
    private void aWhatsAppMessageArrives() {
        // Built on first use so tests that never need the service leave it null, while later
        // messages go to the same instance.
        if (service == null) service = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putString("android.title", "Alice");
        notification.extras.putString("android.text", "a photo");
        // Posted as WhatsApp with a post time of 1000; the title and text are the only extras set.
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, "tag", Process.myUid(), 0,
                notification, Process.myUserHandle(), null, 1000));
    }

    /**
     * Reads a private field of the running service by name, with setAccessible lifting the access
     * check; tests use it to wait for a watcher to be set and to call onEvent on it directly.
     */
    private Object serviceField(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = NotificationService.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(service);
    }

    /** One recovered file of the given app, already in app storage and the media table. */
    private static String recovered(String app, String name) throws IOException {
        // The stored name is the app label followed by the file name, so Whatsapp with IMG-3.jpg
        // gives WhatsappIMG-3.jpg in the files dir, the same naming the copy test expects from the
        // watcher.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), app + name);
        Files.write(file.toPath(), name.getBytes());
        // The row goes straight into the media table, so list tests depend only on this row and
        // file, not on the watchers.
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO media (path, app) VALUES (?, ?)", new Object[] {file.getAbsolutePath(), app});
        return file.getAbsolutePath();
    }

    @Test
    public void aFileInAWatchedFolderIsCopiedOnceAndListedUnderItsApp() throws Exception {
        Screens screens = mediaScreen();
        Fragment images = tab(screens, 0);
        // Before anything is copied, the image tab shows its empty-state view.
        assertTrue(images.requireView().findViewById(R.id.noData).isShown());

        // Both image folders exist before the message arrives, which is when the service starts
        // its watchers.
        for (String folder : new String[] {DirectoryPaths.imagesPath, DirectoryPaths.businessImagesPath}) {
            new File(folder).mkdirs();
        }
        aWhatsAppMessageArrives();
        // Polls up to 100 times at 50 ms, about five seconds, for the service to set
        // mFileObserver, then waits another 300 ms.
        for (int i = 0; i < 100 && serviceField("mFileObserver") == null; i++) Thread.sleep(50);
        Thread.sleep(300);

        // The last notification came from WhatsApp; the Business file still goes under Business.
        write(DirectoryPaths.imagesPath, "IMG-1.jpg");
        // Each write waits for its row before the next write, so the two copies never overlap.
        Looping.until(() -> Screens.count("SELECT count(*) FROM media") == 1);
        write(DirectoryPaths.businessImagesPath, "IMG-2.jpg");
        Looping.until(() -> Screens.count("SELECT count(*) FROM media") == 2);
        // Rewriting IMG-1.jpg must not add a second row; the 1.5 s pause gives any duplicate copy
        // time to appear before the counts are taken.
        write(DirectoryPaths.imagesPath, "IMG-1.jpg");
        Thread.sleep(1500);
        // Copies are named after the folder's app, Whatsapp or BusinessWhatsApp, followed by the
        // original file name.
        assertEquals(1, Screens.count("SELECT count(*) FROM media WHERE app = 'Whatsapp' AND path LIKE '%WhatsappIMG-1.jpg'"));
        assertEquals(1, Screens.count("SELECT count(*) FROM media WHERE app = 'BusinessWhatsApp' AND path LIKE '%BusinessWhatsAppIMG-2.jpg'"));
        assertEquals("data of IMG-2.jpg", new String(Files.readAllBytes(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "BusinessWhatsAppIMG-2.jpg").toPath())));

        // With WhatsApp selected the list shows only IMG-1.jpg; Business's IMG-2.jpg must not
        // appear.
        Looping.until(() -> texts(images.requireView(), new ArrayList<>()).contains("IMG-1.jpg"));
        List<String> shown = texts(images.requireView().findViewById(R.id.recyclerView), new ArrayList<>());
        assertEquals(List.of("IMG-1.jpg"), shown);

        // switchMain flips the selected app to Business, whose list then holds only IMG-2.jpg.
        screens.click(R.id.switchMain);
        Looping.until(() -> texts(images.requireView(), new ArrayList<>()).contains("IMG-2.jpg"));
        assertEquals(List.of("IMG-2.jpg"), texts(images.requireView().findViewById(R.id.recyclerView), new ArrayList<>()));
    }

    @Test
    public void afterSeveralNotificationsAndWritesOneWatcherCopiesANewFileOnce() throws Exception {
        new File(DirectoryPaths.imagesPath).mkdirs();
        // Each pass records the current watcher (null before the first message) and waits up to
        // about five seconds for the service to replace it, so four messages mean four watcher
        // restarts before the file is written.
        for (int i = 0; i < 4; i++) {
            Object before = service == null ? null : serviceField("mFileObserver");
            aWhatsAppMessageArrives();
            for (int j = 0; j < 100 && serviceField("mFileObserver") == before; j++) Thread.sleep(50);
        }
        Thread.sleep(300);
        write(DirectoryPaths.imagesPath, "IMG-5.jpg");
        // A file written in chunks gives the watcher a MODIFY event for each.
        for (int i = 0; i < 3; i++) {
            ((android.os.FileObserver) serviceField("mFileObserver")).onEvent(android.os.FileObserver.MODIFY, "IMG-5.jpg");
        }
        // However many events arrive, the file must yield exactly one row; the 1.5 s pause lets
        // any late copy land before the count.
        Looping.until(() -> Screens.count("SELECT count(*) FROM media") > 0);
        Thread.sleep(1500);
        assertEquals(1, Screens.count("SELECT count(*) FROM media WHERE path LIKE '%IMG-5.jpg'"));
    }

    @Test
    public void belowAndroid11TheLegacyFolderWatcherCopiesTheFileItSawClosed() throws Exception {
        // Builds the service so startObservingWa can be called on it.
        aWhatsAppMessageArrives();
        // What ObserverCoroutine starts up to Android 10; the host's observer reports no close events, so the
        // test hands the images watcher the one it waits for.
        for (String kind : new String[] {"Audio", "Video", "Images", "Documents"}) {
            // Creates the four legacy WhatsApp Media folders under external storage before the
            // legacy watchers start.
            new File(android.os.Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp " + kind).mkdirs();
        }
        // Starts the legacy watchers directly; the images watcher is then read from the
        // fileObserver field.
        service.startObservingWa();
        android.os.FileObserver watcher = (android.os.FileObserver) serviceField("fileObserver");
        write(DirectoryPaths.mediaDir, "IMG-4.jpg");
        // Hands the watcher a close event naming the file just written.
        watcher.onEvent(android.os.FileObserver.CLOSE_NOWRITE, "IMG-4.jpg");
        // Advancing the main looper by one second runs any main-thread work due in that span.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Looping.until(() -> Screens.count("SELECT count(*) FROM media") == 1);
        assertEquals(1, Screens.count("SELECT count(*) FROM media WHERE app = 'Whatsapp' AND path LIKE '%WhatsappIMG-4.jpg'"));
        // Stops the watcher so it does not keep watching after the test.
        watcher.stopWatching();
    }

    @Test
    public void anImageOpensTheViewerOnItsPath() throws Exception {
        // recovered returns the absolute path, which the viewer intent must carry unchanged.
        String path = recovered("Whatsapp", "IMG-3.jpg");
        Screens screens = mediaScreen();
        RecyclerView list = tab(screens, 0).requireView().findViewById(R.id.recyclerView);
        Looping.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Screens.settle();
        // Robolectric records started activities instead of launching them, so the click's intent
        // is read back here.
        Intent opened = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(MediaViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(path, opened.getStringExtra("path"));
    }

    @Test
    public void aPdfIsSharedThroughTheChooserOnceAnAppCanTakeIt() throws Exception {
        recovered("Whatsapp", "report.pdf");
        Screens screens = mediaScreen();
        // Tab 3 is the documents page, where the pdf is listed.
        RecyclerView list = tab(screens, 3).requireView().findViewById(R.id.recyclerView);
        Looping.until(() -> list.getChildCount() > 0);

        list.getChildAt(0).performClick();
        // While nothing resolves ACTION_SEND for application/pdf, the click shows a toast instead
        // of sharing.
        assertEquals("No App Available", ShadowToast.getTextOfLatestToast());

        ResolveInfo pdfApp = new ResolveInfo();
        pdfApp.activityInfo = new android.content.pm.ActivityInfo();
        pdfApp.activityInfo.packageName = "com.example.reader";
        pdfApp.activityInfo.name = "Share";
        // Registers a fake activity for that exact intent, so the package manager now resolves it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf"), pdfApp);
        list.getChildAt(0).performClick();
        // The second click starts a chooser wrapping the ACTION_SEND intent; its stream uri uses
        // the package's .fileprovider authority and ends in the stored name.
        Intent chooser = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("Whatsappreport.pdf"));
    }

    @Test
    public void aVoiceNoteShowsItsDateAndPlaysAndStops() throws Exception {
        String path = recovered("Whatsapp", "PTT-1.opus");
        // Registers a 60,000 ms clip with zero preparation delay for this path, so the shadow
        // player has media info for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Screens screens = mediaScreen();
        Fragment voice = tab(screens, 2);
        RecyclerView list = voice.requireView().findViewById(R.id.recyclerView);
        Looping.until(() -> list.getChildCount() > 0);
        MediaPlayer player = ((app.ui.media.AudioMediaObserver) voice).player;
        // The row's date is expected to match the first 16 characters of Date.toString for the
        // file's modified time: weekday, month, day and hours:minutes.
        assertEquals(new java.util.Date(new File(path).lastModified()).toString().substring(0, 16),
                ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());

        // After two seconds of main-looper time the first click has the player playing, with
        // playingPosition 0 marking the first row.
        list.getChildAt(0).findViewById(R.id.play).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(player.isPlaying());
        assertEquals(0, ((app.ui.media.AudioMediaObserver) voice).playingPosition);
        // A second click on the same button stops playback.
        list.getChildAt(0).findViewById(R.id.play).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
    }

    /**
     * The device's external storage documents provider over the folder DirectoryPaths sits in, as a device serves a
     * granted folder: document ids "primary:relative/path" in tree and document uris, children, create and open.
     * Robolectric's resolver hands queries to a provider in their pre-O form, which DocumentsProvider refuses, so
     * this routes the uris itself.
     */
    public static final class Storage extends ContentProvider {
        /**
         * Matches the authority in TREE, so uris built from the granted tree reach this provider.
         */
        static final String AUTHORITY = "com.android.externalstorage.documents";
        /**
         * The columns used when a query passes a null projection.
         */
        private static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED};

        /** Primary storage: the folder above Android/media in the app's own watched paths. */
        static File root() {
            // Cuts imagesPath just before "/Android/media/", so a path of the form
            // /x/Android/media/... gives /x; if that segment is absent, indexOf is -1 and
            // substring throws.
            String images = DirectoryPaths.imagesPath;
            return new File(images.substring(0, images.indexOf("/Android/media/")));
        }

        static void install() {
            // Exported with uri grants and created through Robolectric under the authority, so
            // resolver calls for that authority reach this instance.
            ProviderInfo info = new ProviderInfo();
            info.authority = AUTHORITY;
            info.packageName = "com.android.externalstorage";
            info.name = Storage.class.getName();
            info.exported = true;
            info.grantUriPermissions = true;
            Robolectric.buildContentProvider(Storage.class).create(info);
            ResolveInfo resolve = new ResolveInfo();
            resolve.providerInfo = info;
            // Resolving DocumentsContract.PROVIDER_INTERFACE to this provider lets lookups of
            // documents providers by that intent find it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), resolve);
            new File(root(), "Android/media").mkdirs();
        }

        /** As a documents provider reads it: a bare tree uri names no document and is refused. */
        private static String documentId(Uri uri) {
            return DocumentsContract.getDocumentId(uri);
        }

        private static File file(String documentId) {
            // Drops everything up to the first colon and resolves the rest under root, so
            // primary:Android/media/x.jpg maps to root/Android/media/x.jpg; an id with no colon is
            // used whole, since indexOf gives -1.
            return new File(root(), documentId.substring(documentId.indexOf(':') + 1));
        }

        private static void row(MatrixCursor cursor, String documentId) {
            File file = file(documentId);
            // A missing file adds no row, so a query for it returns an empty cursor.
            if (!file.exists()) return;
            String name = file.getName();
            // The mime type comes from the extension (jpg, mp4, otherwise octet-stream); folders
            // advertise create support and files advertise write support.
            cursor.newRow().add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, documentId)
                    .add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, name)
                    .add(DocumentsContract.Document.COLUMN_MIME_TYPE, file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                            : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream")
                    .add(DocumentsContract.Document.COLUMN_FLAGS, file.isDirectory() ? DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE
                            : DocumentsContract.Document.FLAG_SUPPORTS_WRITE)
                    .add(DocumentsContract.Document.COLUMN_SIZE, file.length())
                    .add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, file.lastModified());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // RowBuilder.add by column name ignores columns that are not in the cursor, so a
            // narrower projection simply drops the others.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            String documentId = documentId(uri);
            // Uris whose last segment is children list the folder's entries; any other uri
            // describes the single document.
            if (!"children".equals(uri.getLastPathSegment())) {
                row(cursor, documentId);
                return cursor;
            }
            // list returns null for a missing path or a plain file, which gives an empty cursor;
            // the names are sorted so children come back in a stable order.
            String[] names = file(documentId).list();
            if (names != null) {
                java.util.Arrays.sort(names);
                for (String name : names) row(cursor, documentId + "/" + name);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only document creation is handled; any other method returns null.
            if (!"android:createDocument".equals(method)) return null;
            Uri parent = extras.getParcelable("uri");
            // The new id appends the display name to the parent's id, so a child x of
            // primary:Android/media becomes primary:Android/media/x.
            String documentId = documentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            File file = file(documentId);
            try {
                // A directory mime type makes folders and any other type creates an empty file; if
                // the target already exists, mkdirs or createNewFile returns false and the call
                // returns null.
                boolean made = DocumentsContract.Document.MIME_TYPE_DIR.equals(extras.getString(DocumentsContract.Document.COLUMN_MIME_TYPE))
                        ? file.mkdirs() : file.createNewFile();
                if (!made) return null;
            } catch (IOException e) {
                return null;
            }
            Bundle out = new Bundle();
            // The returned uri is built on the parent's tree, so later calls through it keep the
            // tree form.
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the mapped file in the parsed mode, such as "r" or "rw"; a missing file makes
            // the open throw FileNotFoundException.
            return ParcelFileDescriptor.open(file(documentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Plain insert, delete and update are not served: they change nothing and return null or
         * zero.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
