package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import app.album.AlbumMediaResult;
import app.album.GalleryRoot;
import app.gallery.resources.ActionHost;
import app.gallery.scan.MediaScanner;

import com.bumptech.glide.request.FutureTarget;
import com.lanrelor.ngallery.model.Album;
import com.seltatra.bugreport.commons.Report;
import com.seltatra.bugreport.commons.Reporter;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;
import com.seltatra.lib.pfs.result.ExportResult;
import com.seltatra.lib.pfs.result.ImportResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The vault gallery's storage, from start-up's GalleryManager.initialize on a device with direct storage access. */
@RunWith(RobolectricTestRunner.class)
public class GalleryStorageTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final List<Report> reports = new ArrayList<>();
    private Application app;
    private String vault;

    @Before
    public void startGallery() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        forgetStartedGallery();
        vault = Environment.getExternalStorageDirectory().getPath() + "/.vaultDialerGallery";
        GalleryConfig config = GalleryConfig.newBuilder(app)
                .setDefaultResidePath(vault)
                .setBugReporter(new Reporter() {
                    @Override
                    public void initialize(Context context) {
                    }

                    @Override
                    public void report(Context context, Report report) {
                        reports.add(report);
                    }

                    @Override
                    public void release() {
                    }
                })
                .build();
        GalleryManager.initialize(app, null, config);
    }

    /** The gallery lives for the process; each test starts it afresh on its own storage. */
    public static void forgetStartedGallery() throws Exception {
        for (String name : new String[]{"fileSystem", "fileRoot", "config", "uiCallback"}) {
            Field field = GalleryManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field instances = PrivateFileSystem.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
    }

    public GalleryRoot mountAndLoad() throws InterruptedException {
        shadowOf(app).grantPermissions(STORAGE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownLatch loaded = new CountDownLatch(1);
        GalleryManager.checkPermissionsThenLoad(activity, new ActionHost(), new GalleryManager.GalleryCallback() {
            @Override
            public void onSuccess2(GalleryRoot root) {
                loaded.countDown();
            }

            @Override
            public void onFailure2(String msg) {
            }
        });
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        return GalleryManager.getFileRoot();
    }

    private File localFile(String name, String content) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void vaultMountsOnTheDefaultPathOnlyWithStoragePermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionHost host = new ActionHost();
        List<String> outcomes = new ArrayList<>();
        ActionHost.PfsPermissionCallback callback = new ActionHost.PfsPermissionCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("SUCCESS");
            }

            @Override
            public void onFailure(String msg) {
                outcomes.add(msg);
            }
        };
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

        host.request(activity, callback);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertNull(GalleryManager.getFileSystem().getResidePath());

        host.request(activity, callback);
        shadowOf(app).grantPermissions(STORAGE);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        assertEquals(List.of("NO_PERMISSION", "SUCCESS"), outcomes);
        assertTrue(new File(vault).isDirectory());
        assertEquals(vault, GalleryManager.getFileSystem().getResidePath());
        assertEquals(vault, app.getSharedPreferences("prism.gallery", 0).getString("pfs.import.residePath", null));
    }

    @Test
    public void rootListsMainAlbumFirstAndTrashLastCreatingThem() throws Exception {
        assertTrue(new File(vault, "Beach").mkdirs());
        assertTrue(new File(vault, ".hidden").mkdirs());

        GalleryRoot root = mountAndLoad();

        List<String> names = new ArrayList<>();
        for (Album album : root.getAlbums()) {
            names.add(album.getName());
        }
        assertEquals(List.of("main album", "Beach", "Trash"), names);
        assertTrue(read(new File(vault, "main album/.meta")).contains("\"name\":\"main album\""));
        assertTrue(new File(vault, "Trash/.meta").isFile());
    }

    @Test
    public void albumsAreCreatedRenamedAndDeletedOnDisk() throws Exception {
        GalleryRoot root = mountAndLoad();

        root.createAlbum("Family", false);
        assertTrue(read(new File(vault, "Family/.meta")).contains("\"name\":\"Family\""));
        assertTrue(root.renameAlbum("Family", "Kids"));
        assertTrue(read(new File(vault, "Family/.meta")).contains("\"name\":\"Kids\""));
        assertTrue(root.deleteAlbum("Family"));

        assertFalse(new File(vault, "Family").exists());
        assertEquals(2, root.getAlbumCount());
    }

    @Test
    public void importedFilesMoveIntoTheAlbumAndItsCountsSurviveAReload() throws Exception {
        GalleryRoot root = mountAndLoad();
        Album album = root.getMainAlbum();
        File photo = localFile("a.jpg", "photo");
        File clip = localFile("b.mp4", "clip");

        List<ImportResult> results = GalleryManager.getFileSystem().importFiles(false, false,
                album.getFolder().getUserPath(), new LocalExchangeFile(photo), new LocalExchangeFile(clip)).getResults();
        AlbumMediaResult media = album.scanMedia(null);

        assertEquals(2, results.size());
        assertFalse(photo.exists() || clip.exists());
        assertEquals("photo", read(new File(vault, "main album/a.jpg")));
        assertEquals(1, media.getImageCount());
        assertEquals(1, media.getVideoCount());
        GalleryRoot reloaded = new GalleryRoot(GalleryManager.getFileSystem().root());
        reloaded.ensureLoaded();
        assertEquals(root.getAlbumCount(), reloaded.getAlbumCount());
        assertEquals(1, reloaded.getMainAlbum().getImageCount());
        assertEquals(1, reloaded.getMainAlbum().getVideoCount());
        assertEquals("a.jpg", reloaded.getMainAlbum().getThumbnailName());
    }

    @Test
    public void aTakenNameIsNumberedAndAFailedFileIsReported() throws Exception {
        GalleryRoot root = mountAndLoad();
        String albumPath = root.getMainAlbum().getFolder().getUserPath();
        GalleryManager.getFileSystem().importFiles(true, false, albumPath, new LocalExchangeFile(localFile("a.jpg", "first")));

        List<ImportResult> results = GalleryManager.getFileSystem().importFiles(true, false, albumPath,
                new LocalExchangeFile(new File(app.getCacheDir(), "gone.jpg")),
                new LocalExchangeFile(localFile("a.jpg", "second"))).getResults();

        assertEquals(1, results.size());
        assertEquals("a(1).jpg", results.get(0).getTargetFile().getName());
        assertEquals("first", read(new File(vault, "main album/a.jpg")));
        assertEquals(1, reports.size());
        assertEquals("import_failed", reports.get(0).type);
    }

    @Test
    public void exportCopiesAFileOut() throws Exception {
        GalleryRoot root = mountAndLoad();
        PrivateFile kept = GalleryManager.getFileSystem().importFiles(true, false,
                root.getMainAlbum().getFolder().getUserPath(), new LocalExchangeFile(localFile("a.jpg", "photo")))
                .getResults().get(0).getTargetFile();

        File target = new File(GalleryManager.getTempExportFolder(), "a.jpg");
        List<ExportResult> results = PrivateFileSystem.exportFile(new LocalExchangeFile(target), kept).getResults();

        assertEquals(1, results.size());
        assertEquals("photo", read(target));
        assertTrue(kept.exists());
    }

    @Test
    public void glideReadsAVaultPhotoThroughItsExchangeFileLoader() throws Exception {
        GalleryRoot root = mountAndLoad();
        File png = new File(app.getCacheDir(), "dot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PrivateFile kept = GalleryManager.getFileSystem().importFiles(true, false,
                root.getMainAlbum().getFolder().getUserPath(), new LocalExchangeFile(png)).getResults().get(0).getTargetFile();

        FutureTarget<Drawable> loading = GalleryManager.loadExchangeIcon(kept, false).submit(4, 4);
        for (int i = 0; i < 500 && !loading.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        assertTrue(loading.get() instanceof BitmapDrawable);
    }

    /** The phone's media store, as rows of the media scan's projections. */
    public static class FakeMediaStore extends ContentProvider {
        public static final List<Object[]> images = new ArrayList<>();
        public static final List<Object[]> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : uri.getPath().contains("video") ? videos : images) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static Object[] image(long id, String path, int bucketId, String bucket) {
        return new Object[]{id, path, new File(path).getName(), "t", bucketId, bucket, "image/jpeg", 1L, 2L, 0f, 0f, 10L};
    }

    private static Object[] video(long id, String path, int bucketId, String bucket) {
        return new Object[]{id, path, new File(path).getName(), "t", bucketId, bucket, "video/mp4", 1L, 2L, 0f, 0f, 10L,
                5000L, "640x480"};
    }

    @Test
    public void scanGroupsTheMediaStoreIntoBucketsAndSkipsTheVault() {
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        FakeMediaStore.images.clear();
        FakeMediaStore.videos.clear();
        FakeMediaStore.images.add(image(1, sdcard + "/DCIM/Camera/a.jpg", 11, "Camera"));
        FakeMediaStore.images.add(image(2, sdcard + "/Download/b.jpg", 22, "Download"));
        FakeMediaStore.images.add(image(3, vault + "/main album/c.jpg", 33, "main album"));
        FakeMediaStore.videos.add(video(4, sdcard + "/DCIM/Camera/d.mp4", 11, "Camera"));
        FakeMediaStore.videos.add(video(5, vault + "/main album/e.mp4", 33, "main album"));
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);

        List<AlbumMediaResult> buckets = new MediaScanner(null, null, null, false).loadAll();

        assertEquals(2, buckets.size());
        for (AlbumMediaResult bucket : buckets) {
            if (bucket.getAlbumPath().equals("11")) {
                assertEquals("Camera", bucket.getAlbum().getName());
                assertEquals(1, bucket.getImageCount());
                assertEquals(1, bucket.getVideoCount());
            } else {
                assertEquals("22", bucket.getAlbumPath());
                assertEquals(1, bucket.size());
            }
        }
    }
}
