package com.lanrelor.ngallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.core.R;
import app.gallery.core.sync.UploadStateTracker;
import app.resources.GalleryConfig;
import app.resources.GalleryManager;
import app.resources.GalleryStorageTest;

import com.lanrelor.ngallery.ui.browser.FileListAdapter;
import com.seltatra.fusionadsdk.internal.history.HistoryDao;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.player.PlayerController;
import com.seltatra.lib.pfs.ui.VideoPlayActivity;
import com.seltatra.lib.pfs.ui.pager.preview.PreviewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The gallery screens, from start-up's GalleryManager.initialize and the launcher's gallery icon. */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;
    private File album;

    @Before
    public void initializeGallery() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        GalleryStorageTest.forgetStartedGallery();
        String vault = Environment.getExternalStorageDirectory().getPath() + "/.vaultDialerGallery";
        GalleryManager.initialize(app, null, GalleryConfig.newBuilder(app).setDefaultResidePath(vault).build());

        album = new File(vault, "Beach");
        assertTrue(new File(album, "trip").mkdirs());
        write("a.jpg", 1000);
        write("b.mp4", 2000);
        write("c.jpg", 3000);
        write("notes.txt", 4000);
    }

    private void write(String name, long modified) throws IOException {
        File file = new File(album, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        assertTrue(file.setLastModified(modified));
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The gallery as the launcher's gallery icon opens it. */
    private GalleryActivity openGallery(boolean storageGranted) {
        if (storageGranted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryManager.startGallery(launcher);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private RecyclerView openBeach(GalleryActivity gallery) throws InterruptedException {
        RecyclerView albums = gallery.findViewById(R.id.album_list);
        idleUntil(() -> albums.getChildCount() == 3);
        assertEquals(List.of("main album", "Beach", "Trash"), texts(albums, R.id.album_name));
        albums.getChildAt(1).performClick();
        RecyclerView grid = gallery.findViewById(R.id.media_grid);
        idleUntil(() -> grid.getChildCount() == 3);
        return grid;
    }

    private static void drag(View view, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float[] xs = {fromX, fromX + (toX - fromX) / 3, toX, toX};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + 100L * i, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The shared storage's documents provider as a folder grant reaches it: document ids "primary:path". */
    public static class StorageDocuments extends GalleryStorageTest.FakeMediaStore {
        private static File file(Uri uri) {
            String documentId = DocumentsContract.getDocumentId(uri);
            return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String documentId = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : "children".equals(uri.getLastPathSegment()) ? file(uri).list()
                    : file(uri).exists() ? new String[]{""} : new String[0]) {
                File file = new File(file(uri), name);
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, name.isEmpty() ? documentId : documentId + "/" + name)
                        .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                        .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "image/jpeg");
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri uri = extras.getParcelable("uri");
            Bundle out = new Bundle();
            String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
            if ("android:moveDocument".equals(method)) {
                Uri target = extras.getParcelable("android.content.extra.TARGET_URI");
                assertTrue(file(uri).renameTo(new File(file(target), file(uri).getName())));
                out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(uri,
                        DocumentsContract.getDocumentId(target) + "/" + file(uri).getName()));
                return out;
            }
            try {
                File made = new File(file(uri), name);
                assertTrue(Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE))
                        ? made.mkdir() : made.createNewFile());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(uri,
                    DocumentsContract.getDocumentId(uri) + "/" + name));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The device's own storage (Android 10+, not legacy): the vault is reached through a folder grant. */
    private GalleryActivity openGalleryThroughAFolderGrant() throws Exception {
        ShadowEnvironment.setIsExternalStorageLegacy(false);
        GalleryConfig config = GalleryManager.getConfig();
        GalleryStorageTest.forgetStartedGallery();
        GalleryManager.initialize(app, null, config);
        String storage = "com.android.externalstorage.documents";
        Robolectric.setupContentProvider(StorageDocuments.class, storage);
        GalleryActivity gallery = openGallery(false);
        // the interstitial of opening the gallery was shown and closed before the gallery started
        assertEquals(1, HistoryDao.query(app, "open_gallery").showCount);
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        Intent granted = new Intent().setData(DocumentsContract.buildTreeDocumentUri(storage, "primary:.vaultDialerGallery"))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, granted);
        return gallery;
    }

    @Test
    public void galleryIconOpensTheAlbumsOnDiskAndAnAlbumShowsItsMediaInTheGrid() throws Exception {
        GalleryActivity gallery = openGalleryThroughAFolderGrant();
        RecyclerView grid = openBeach(gallery);

        assertEquals("Beach", gallery.getTitle().toString());
        int[] badges = new int[3];
        for (int i = 0; i < 3; i++) {
            badges[i] = grid.getChildAt(i).findViewById(R.id.media_video_badge).getVisibility();
        }
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), List.of(badges[0], badges[1], badges[2]));
    }

    @Test
    public void underAFolderGrantAPhotoMovedIntoAFolderIsFoundThere() throws Exception {
        openBeach(openGalleryThroughAFolderGrant());
        PrivateFile photo = new PrivateFile(GalleryManager.getFileSystem(), "/Beach/a.jpg");

        assertTrue(photo.move(new PrivateFile(GalleryManager.getFileSystem(), "/Beach/trip")));

        assertEquals("/Beach/trip/a.jpg", photo.getUserPath());
        assertTrue(photo.sync(true).exists());
    }

    @Test
    public void anUploadedFileShowsNoSyncErrorBadge() throws Exception {
        RecyclerView grid = openBeach(openGallery(true));
        PrivateFile photo = new PrivateFile(GalleryManager.getFileSystem(), "/Beach/a.jpg");
        View cell = grid.getChildAt(0);

        UploadStateTracker.getInstance().setState(app, photo, 1);
        idleUntil(() -> cell.findViewById(R.id.sync_progress).getVisibility() == View.VISIBLE);
        UploadStateTracker.getInstance().setState(app, photo, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, cell.findViewById(R.id.sync_progress).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.sync_error).getVisibility());
    }

    @Test
    public void aLongPressStartsSelectingAndTwoSelectedItemsAreCounted() throws Exception {
        GalleryActivity gallery = openGallery(true);
        RecyclerView grid = openBeach(gallery);

        grid.getChildAt(0).performLongClick();
        grid.getChildAt(2).performClick();

        assertEquals("2 selected", gallery.getTitle().toString());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.selection_overlay).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.selection_overlay).getVisibility());
    }

    @Test
    public void aPhotoOpensInThePreviewASwipeShowsTheNextAndAVideoPlays() throws Exception {
        GalleryActivity gallery = openGallery(true);
        RecyclerView grid = openBeach(gallery);

        grid.getChildAt(0).performClick();
        ViewPager pager = gallery.findViewById(R.id.preview_pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals("a.jpg", gallery.getTitle().toString());

        drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("b.mp4", gallery.getTitle().toString());

        ((PreviewAdapter) pager.getAdapter()).getItemView(1).findViewById(com.seltatra.lib.pfs.R.id.video_play_button)
                .performClick();
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("b.mp4", player.getTitle().toString());
        assertEquals(5000, PlayerController.getInstance(app).getDuration());
        assertTrue(PlayerController.getInstance(app).isPlaying());
        PlayerController.getInstance(app).release();
    }

    @Test
    public void theFolderViewListsTheAlbumFolderByNameWithItsSubFolderAndMediaOnly() throws Exception {
        GalleryActivity gallery = openGallery(true);
        openBeach(gallery);

        shadowOf(gallery).clickMenuItem(R.id.menu_folder_view);
        RecyclerView files = gallery.findViewById(R.id.file_list);
        idleUntil(() -> files.getVisibility() == View.VISIBLE && files.getChildCount() == 5);

        assertEquals(List.of("..", "a.jpg", "b.mp4", "c.jpg", "trip"), texts(files, R.id.file_name));
    }

    @Test
    public void theFolderListsFastScrollIndexFollowsTheRows() {
        List<PrivateFile> rows = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.mp4", "c.jpg", "trip"}) {
            rows.add(new PrivateFile(GalleryManager.getFileSystem(), "/Beach/" + name));
        }
        FileListAdapter index = new FileListAdapter(app, null);
        index.updateData(rows, new PrivateFile(GalleryManager.getFileSystem(), "/Beach"));

        assertEquals(List.of("A", "B", "C", "T"), List.of(index.getSections()));
        assertEquals(0, index.getSectionForPosition(1));
        assertEquals(3, index.getSectionForPosition(4));
        assertEquals(4, index.getPositionForSection(3));
    }

    @Test
    public void deniedStorageSaysSoAndClosesTheGallery() throws Exception {
        GalleryActivity gallery = openGallery(false);
        String[] asked = shadowOf(gallery).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(gallery).getLastRequestedPermission().requestCode;

        gallery.onRequestPermissionsResult(code, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(gallery.isFinishing());
        assertEquals(app.getString(R.string.gallery_storage_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
