package com.lanrelor.ngallery.ui;

import static com.lanrelor.ngallery.ui.GalleryScreensTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.core.R;
import app.gallery.resources.ActionHost;
import app.resources.GalleryConfig;
import app.resources.GalleryManager;
import app.resources.GalleryStorageTest;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.modules.CameraModule;
import com.lanrelor.ngallery.ui.fileactions.MoveFilesTask;
import com.seltatra.bugreport.commons.Reporter;
import com.seltatra.lib.pfs.PrivateFileSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The gallery's actions, from start-up's GalleryManager.initialize and the gallery screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActionsTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;
    private String vault;
    private File beach;

    @Before
    public void initializeGallery() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        Reporter startedReporter = GalleryManager.getConfig().getBugReporter();
        GalleryStorageTest.forgetStartedGallery();
        vault = Environment.getExternalStorageDirectory().getPath() + "/.vaultDialerGallery";
        GalleryManager.initialize(app, null,
                GalleryConfig.newBuilder(app).setDefaultResidePath(vault).setBugReporter(startedReporter).build());
        beach = new File(vault, "Beach");
        assertTrue(beach.mkdirs());
        write(new File(beach, "a.jpg"), 1000);
        write(new File(beach, "b.mp4"), 2000);
        write(new File(beach, "c.jpg"), 3000);
        shadowOf(app).grantPermissions(STORAGE);
    }

    private static void write(File file, long modified) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(file.getName().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(file.setLastModified(modified));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String read(File file) throws IOException {
        return read(Files.newInputStream(file.toPath()));
    }

    private static int indexOf(AlertDialog dialog, String item) {
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (item.equals(dialog.getListView().getAdapter().getItem(i).toString())) {
                return i;
            }
        }
        throw new AssertionError(item + " not listed");
    }

    private GalleryActivity openGallery() throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryManager.startGallery(launcher);
        shadowOf(Looper.getMainLooper()).idle();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView albums = gallery.findViewById(R.id.album_list);
        idleUntil(() -> albums.getChildCount() == 3);
        return gallery;
    }

    /** The gallery on Beach's grid, the items at the positions selected. */
    private RecyclerView openBeach(GalleryActivity gallery, int... selected) throws InterruptedException {
        ((RecyclerView) gallery.findViewById(R.id.album_list)).getChildAt(1).performClick();
        RecyclerView grid = gallery.findViewById(R.id.media_grid);
        idleUntil(() -> grid.getChildCount() == 3);
        for (int i = 0; i < selected.length; i++) {
            View cell = grid.getChildAt(selected[i]);
            if (i == 0) {
                cell.performLongClick();
            } else {
                cell.performClick();
            }
        }
        return grid;
    }

    private static AlertDialog clickMenuThenLatestDialog(GalleryActivity gallery, int menuId) {
        shadowOf(gallery).clickMenuItem(menuId);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The phone's media store, its items readable and deleted through a request the user confirms. */
    public static class PhoneMediaStore extends GalleryStorageTest.FakeMediaStore {
        static final List<Uri> deleteRequested = new ArrayList<>();

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (Object[] row : images) {
                if (String.valueOf(row[0]).equals(uri.getLastPathSegment())) {
                    return ParcelFileDescriptor.open(new File((String) row[1]), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData uris = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < uris.getItemCount(); i++) {
                deleteRequested.add(uris.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    /** The phone's photos p1, p2, p3 listed for import; those named are picked and, after beforeOk, go into Beach. */
    private void importPhonePhotos(Runnable beforeOk, String... names) throws Exception {
        String camera = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        write(new File(camera, "p1.jpg"), 1000);
        write(new File(camera, "p2.jpg"), 2000);
        write(new File(camera, "p3.jpg"), 3000);
        GalleryStorageTest.FakeMediaStore.images.clear();
        PhoneMediaStore.deleteRequested.clear();
        for (int i = 1; i <= 3; i++) {
            GalleryStorageTest.FakeMediaStore.images.add(GalleryStorageTest.image(i, camera + "p" + i + ".jpg", 11, "Camera"));
        }
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        GalleryActivity gallery = openGallery();

        shadowOf(gallery).clickMenuItem(R.id.menu_import);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (String name : names) {
            shadowOf(picker).clickOnItem(indexOf(picker, name));
        }
        beforeOk.run();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != picker);
        AlertDialog albums = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.gallery_import_into), shadowOf(albums).getTitle().toString());
        shadowOf(albums).clickOnItem(indexOf(albums, "Beach"));
        albums.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        idleUntil(() -> shadowOf(gallery).getLastIntentSenderRequest() != null);
        assertEquals(1301, shadowOf(gallery).getLastIntentSenderRequest().requestCode);
        assertEquals(Set.of(Uri.parse("content://media/external/images/media/1"),
                Uri.parse("content://media/external/images/media/3")), new HashSet<>(PhoneMediaStore.deleteRequested));
    }

    @Test
    public void phonePhotosPickedOnTheAlbumsGoIntoTheAlbumChosenAndAreDeletedFromTheMediaStore() throws Exception {
        importPhonePhotos(() -> { }, "p1.jpg", "p3.jpg");

        assertEquals("p1.jpg", read(new File(beach, "p1.jpg")));
        assertEquals("p3.jpg", read(new File(beach, "p3.jpg")));
        assertFalse(new File(beach, "p2.jpg").exists());
        assertEquals(4, GalleryManager.getFileRoot().findAlbum("Beach").getImageCount());
    }

    @Test
    public void aPickedPhotoGoneBeforeOkIsReportedAndTheImportedOnesStillLeaveTheMediaStore() throws Exception {
        String gone = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/p2.jpg";
        importPhonePhotos(() -> assertTrue(new File(gone).delete()), "p1.jpg", "p2.jpg", "p3.jpg");

        assertEquals("p3.jpg", read(new File(beach, "p3.jpg")));
        assertFalse(new File(beach, "p2.jpg").exists());
        assertTrue(ShadowLog.getLogsForTag("BugReport").get(0).msg.startsWith("import_failed"));
    }

    @Test
    public void aPhotoTakenOnAnAlbumLandsInIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GalleryActivity gallery = openGallery();
        RecyclerView grid = openBeach(gallery);

        shadowOf(gallery).clickMenuItem(R.id.menu_take_photo);
        ShadowActivity.IntentForResult cameraStart = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), cameraStart.intent.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraStart.intent).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write("taken".getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        idleUntil(camera::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        ArrayList<MediaFile> taken = shadowOf(camera).getResultIntent().getParcelableArrayListExtra("EXTRA_RETURN_ALBUMFILES");
        assertEquals(1, taken.size());
        assertEquals("taken", read(new File(beach, taken.get(0).getName())));
        shadowOf(gallery).receiveResult(cameraStart.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idleUntil(() -> grid.getChildCount() == 4);
    }

    @Test
    public void aSelectedFileIsDeletedAfterAskingAndAnotherMovedToTheMainAlbum() throws Exception {
        GalleryActivity gallery = openGallery();
        RecyclerView grid = openBeach(gallery, 0);
        Album beachAlbum = GalleryManager.getFileRoot().findAlbum("Beach");

        AlertDialog ask = clickMenuThenLatestDialog(gallery, R.id.menu_delete);
        assertEquals(app.getString(R.string.gallery_delete_files_title, 1), shadowOf(ask).getTitle().toString());
        assertTrue(new File(beach, "a.jpg").exists());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> grid.getChildCount() == 2);
        assertFalse(new File(beach, "a.jpg").exists());
        assertEquals(1, beachAlbum.getImageCount());
        assertTrue(read(new File(beach, ".meta")).contains("\"imageCount\":1"));

        grid.getChildAt(1).performLongClick();
        clickMenuThenLatestDialog(gallery, R.id.menu_move).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> grid.getChildCount() == 1);
        assertEquals("c.jpg", read(new File(vault, "main album/c.jpg")));
        assertFalse(new File(beach, "c.jpg").exists());
        assertEquals(0, beachAlbum.getImageCount());
        assertEquals(1, GalleryManager.getFileRoot().getMainAlbum().getImageCount());
    }

    @Test
    public void twoSelectedFilesAreSharedAsContentUrisAndOneIsExportedToThePicturesFolder() throws Exception {
        GalleryActivity gallery = openGallery();
        RecyclerView grid = openBeach(gallery, 0, 2);

        shadowOf(gallery).clickMenuItem(R.id.menu_share);
        idleUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        List<Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://" + PrivateFileSystem.getTempExportAuth() + "/pfs_temp_export/a.jpg"),
                shared.get(0));
        assertEquals("c.jpg", read(app.getContentResolver().openInputStream(shared.get(1))));

        idleUntil(() -> grid.getChildAt(0).findViewById(R.id.selection_overlay).getVisibility() == View.GONE);
        grid.getChildAt(0).performLongClick();
        AlertDialog ask = clickMenuThenLatestDialog(gallery, R.id.menu_export);
        assertEquals(app.getString(R.string.gallery_export_confirm_title), shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.gallery_export_done_message, 1, pictures), ShadowToast.getTextOfLatestToast());
        assertEquals("a.jpg", read(new File(pictures, "a.jpg")));
        assertTrue(new File(beach, "a.jpg").exists());
    }

    @Test
    public void aDeniedCameraPermissionEndsTheLauncherCameraWithoutAskingAgain() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        new CameraModule(app).onLaunch(launcher);
        Intent start = shadowOf(launcher).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));

        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertEquals(asked, shadowOf(camera).getLastRequestedPermission());
    }

    @Test
    public void aFileMovedInFromAnotherStorageLeavesItsOldAlbum() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivateFileSystem exportFs = GalleryManager.getExportFileSystem();
        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        write(new File(pictures, "d.jpg"), 1000);
        List<Album> loaded = new ArrayList<>();
        new ActionHost().requestExport(activity, new ActionHost.PfsPermissionCallback() {
            @Override
            public void onSuccess() {
                loaded.add(Album.load(exportFs.root()));
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        Album picturesAlbum = loaded.get(0);
        MediaFile outside = picturesAlbum.scanMedia(null).getFile(0);
        GalleryManager.checkPermissionsThenLoad(activity, new ActionHost(), null);
        idleUntil(() -> GalleryManager.getFileRoot().getMainAlbum() != null);
        List<MediaFile> moved = new ArrayList<>();
        MoveFilesTask move = new MoveFilesTask(new ActionHost(), GalleryManager.getFileRoot().getMainAlbum(), outside);
        move.setOnSucceededListener(moved::addAll);

        move.start(activity);
        idleUntil(() -> moved.size() == 1);

        assertEquals("d.jpg", read(new File(vault, "main album/d.jpg")));
        assertEquals(0, picturesAlbum.getImageCount());
        assertEquals(0, picturesAlbum.getMediaResult().size());
    }
}
