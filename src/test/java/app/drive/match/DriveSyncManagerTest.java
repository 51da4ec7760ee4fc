package app.drive.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import app.gallery.core.R;
import app.gallery.core.sync.SyncStatusReporter;
import app.gallery.core.sync.SyncStore;
import app.gallery.core.sync.UploadStateTracker;
import app.gallery.core.sync.compare.ComparisonInput;
import app.gallery.core.sync.compare.SyncComparer;
import app.gallery.core.sync.entry.EntryBase;
import app.resources.GalleryManager;
import app.resources.GalleryStorageTest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.Task;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.seltatra.lib.pfs.file.PrivateFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Backup of the gallery's albums to Drive, from DriveSyncManager.start with a signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class DriveSyncManagerTest {
    private final GalleryStorageTest gallery = new GalleryStorageTest();
    private final Application app = RuntimeEnvironment.getApplication();
    private final String vault = Environment.getExternalStorageDirectory().getPath() + "/.vaultDialerGallery";
    private final GoogleSignInAccount account = new GoogleSignInAccount();
    private final DriveResourceClient drive = Drive.getDriveResourceClient(app, account);

    @Before
    public void startGallery() throws Exception {
        gallery.startGallery();
        gallery.mountAndLoad();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T result(Task<T> task) throws InterruptedException {
        waitFor(task::isComplete);
        return task.getResult();
    }

    private int sync() throws InterruptedException {
        DriveSyncManager.getInstance().start(app, account);
        waitFor(() -> SyncStatusReporter.getInstance().getStatus() != 2);
        return SyncStatusReporter.getInstance().getStatus();
    }

    private Map<String, Metadata> children(DriveFolder folder) throws InterruptedException {
        Map<String, Metadata> children = new HashMap<>();
        for (Metadata metadata : result(drive.listChildren(folder))) {
            children.put(metadata.getTitle(), metadata);
        }
        return children;
    }

    private DriveFolder appFolder() throws InterruptedException {
        return children(result(drive.getRootFolder())).get("APP_FOLDER_" + app.getPackageName()).getDriveId().asDriveFolder();
    }

    private FileLastSyncedInfo syncInfo(Album album, String name) throws Exception {
        return SyncStore.getInstance().getFileSyncInfo(app, PrivateFile.Factory.create(album.getFolder(), name));
    }

    private String notificationText() {
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        return shadowOf(posted.get(posted.size() - 1)).getContentText().toString();
    }

    private void write(String path, String content) throws Exception {
        Files.write(new File(vault, path).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void albumsBackUpBothWaysAndDeletesReachTheOtherSide() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Album beach = GalleryManager.getFileRoot().createAlbum("Beach", false);
        write("Beach/a.jpg", "a");
        write("Beach/c.mp4", "clip");

        assertEquals(1, sync());
        Map<String, Metadata> albums = children(appFolder());
        assertEquals(Set.of("main album", "Beach", "Trash"), albums.keySet());
        DriveFolder remoteBeach = albums.get("Beach").getDriveId().asDriveFolder();
        Map<String, Metadata> files = children(remoteBeach);
        assertEquals("a", new String(result(drive.openFile(files.get("a.jpg").getDriveId().asDriveFile(), 0))
                .getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("clip", new String(result(drive.openFile(files.get("c.mp4").getDriveId().asDriveFile(), 0))
                .getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        waitFor(() -> SyncStore.getInstance().getAlbumSyncInfo(app, beach.getFolder()) != null);
        FileLastSyncedInfo aInfo = syncInfo(beach, "a.jpg");
        assertEquals(files.get("a.jpg").getModifiedDate().getTime(), aInfo.getLastModifedFromServer());
        assertEquals(1, SyncStatusReporter.getInstance().getImageCount());
        assertEquals(1, SyncStatusReporter.getInstance().getAddedImageCount());
        int[] badge = {-1};
        UploadStateTracker.getInstance().track(app, PrivateFile.Factory.get(beach.getFolder(), "a.jpg"), s -> badge[0] = s);
        assertEquals(2, badge[0]);
        assertEquals(app.getString(R.string.sync_success), notificationText());

        DriveContents contents = result(drive.createContents());
        contents.getOutputStream().write("b".getBytes(StandardCharsets.UTF_8));
        result(drive.createFile(remoteBeach, new MetadataChangeSet.Builder().setTitle("b.jpg").build(), contents));
        assertEquals(1, sync());
        waitFor(() -> {
            try {
                return syncInfo(beach, "b.jpg") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("b", new String(Files.readAllBytes(new File(vault, "Beach/b.jpg").toPath()), StandardCharsets.UTF_8));

        assertTrue(new File(vault, "Beach/a.jpg").delete());
        result(drive.delete(children(remoteBeach).get("b.jpg").getDriveId().asDriveResource()));
        assertEquals(1, sync());
        waitFor(() -> !new File(vault, "Beach/b.jpg").exists());
        assertEquals(Set.of(".meta", "c.mp4"), children(remoteBeach).keySet());
        waitFor(() -> {
            try {
                return syncInfo(beach, "a.jpg") == null && syncInfo(beach, "b.jpg") == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void withWifiOnlyAndNoWifiNothingSyncsAndTheStatusSaysSo() throws Exception {
        // wifi-only is the setting until the user allows mobile data; the device is on mobile data
        write("main album/a.jpg", "a");

        assertEquals(3, sync());

        assertTrue(children(appFolder()).isEmpty());
        assertEquals(app.getString(R.string.sync_failure), notificationText());
        assertEquals("sync_failed", gallery.reports.get(0).type);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("WIFI"));
    }

    @Test
    public void aOneSidedFileChangedSinceTheLastSyncIsCopiedNotDeleted() throws Exception {
        write("main album/a.jpg", "a");
        PrivateFile local = PrivateFile.Factory.get(GalleryManager.getFileRoot().getMainAlbum().getFolder(), "a.jpg");
        FileLastSyncedInfo synced = new FileLastSyncedInfo();
        synced.setLastModifedFromServer(1000);
        synced.setLastSyncedTime(local.lastModified() - 1);
        SyncComparer comparer = new SyncComparer();

        assertEquals(SyncComparer.UPLOAD, comparer.compare(new EntryBase(false, 0), new ComparisonInput(local, synced)));
        synced.setLastSyncedTime(local.lastModified());
        assertEquals(SyncComparer.DELETE_LOCAL, comparer.compare(new EntryBase(false, 0), new ComparisonInput(local, synced)));
        assertEquals(SyncComparer.DOWNLOAD, comparer.compare(new EntryBase(true, 1001), new ComparisonInput(null, synced)));
        assertEquals(SyncComparer.DELETE_REMOTE, comparer.compare(new EntryBase(true, 1000), new ComparisonInput(null, synced)));
    }
}
