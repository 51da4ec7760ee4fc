/*
 * Activity that captures one photo or video into a file in the temporary export folder and imports
 * it into an album. The static start methods build the launch intent, including function, file
 * path, limits and album dir. onCreate reads these from saved state or the intent and, on a fresh
 * start, requests the matching permission group. Once permission is granted,
 * dispatchGrantedPermission opens the capture through CameraLauncher. onActivityResult imports a
 * successful capture with ImportFilesTask and finishes with its result, and every other outcome
 * goes to cancel. onSaveInstanceState keeps the fields so a recreated instance still matches the
 * pending capture to the same file path.
 */
package com.lanrelor.ngallery.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.commons.lib.permission.PermissionGroup;
import app.commons.lib.permission.PermissionItem;
import util.StreamUtils;
import util.StringValidator;
import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;
import app.gallery.core.R;
import app.gallery.core.camera.CameraLauncher;
import app.listener.ItemChangeListener;
import app.gallery.core.util.TagLogger;
import app.gallery.core.util.WindowUtils;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.ui.fileactions.ImportFilesTask;
import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CameraActivity extends AppCompatActivity {
    private static final String TAG = TagLogger.getTag(CameraActivity.class);

    /**
     * Pattern passed to StringValidator.format when building capture file names. Its fields go
     * down to milliseconds.
     */
    private static final String DATE_FORMAT = "yyyyMMdd_HHmmssSSS";

    // request codes of the permission requests
    private static final int REQUEST_CODE_PHOTO = 1;
    /**
     * These codes only travel through the permission callback into dispatchGrantedPermission. They
     * share values with the capture codes, but the two sets never meet because they arrive through
     * different callbacks.
     */
    private static final int REQUEST_CODE_VIDEO = 2;

    // request codes of the capture activities
    private static final int CAPTURE_CODE_PHOTO = 1;
    /**
     * Request codes passed to CameraLauncher and matched in onActivityResult.
     */
    private static final int CAPTURE_CODE_VIDEO = 2;

    /**
     * Saved-state keys. The function, request code and file path keys must all be present for
     * onCreate to restore from the bundle. Quality, duration and byte limit fall back to defaults.
     */
    private static final String STATE_FUNCTION = "INSTANCE_CAMERA_FUNCTION";

    private static final String STATE_REQUEST_CODE = "INSTANCE_CAMERA_REQUEST_CODE";

    private static final String STATE_FILE_PATH = "INSTANCE_CAMERA_FILE_PATH";

    private static final String STATE_QUALITY = "INSTANCE_CAMERA_QUALITY";

    private static final String STATE_DURATION = "INSTANCE_CAMERA_DURATION";

    private static final String STATE_BYTES = "INSTANCE_CAMERA_BYTES";

    /**
     * 0: photo, 1: video
     */
    private int function;

    /**
     * KEY_INPUT_REQUEST_CODE, request code
     */
    private int requestCode;

    /**
     * KEY_INPUT_FILE_PATH
     */
    private String filePath;

    /**
     * Only passed on for video recording. It stays 1 unless a launch intent or saved state carries
     * another value.
     */
    @IntRange(from = 0, to = 1)
    private int quality = 1;

    /**
     * Set in onCreate to Long.MAX_VALUE when absent, which is what startVideoCapture also sends.
     * Passed to recordVideo.
     */
    @IntRange(from = 1, to = Long.MAX_VALUE)
    private long duration;

    @IntRange(from = 1, to = Long.MAX_VALUE)
    private long maxBytes;

    /**
     * Receives activity and permission results before this activity handles them, and is the host
     * given to ImportFilesTask. Its boolean answer in onActivityResult decides whether cancel
     * runs.
     */
    private final ActionHost resultHandler = new ActionHost();
    /**
     * Looked up in onCreate from EXTRA_KEY_ALBUM_DIR and passed as-is to ImportFilesTask, even
     * when null.
     */
    private @Nullable
    Album album;

    /**
     * Branches on the permission request code, not on function. Each capture writes into the
     * filePath fixed in onCreate, and unknown codes cancel.
     */
    private void dispatchGrantedPermission(final int reqCode) {
        TagLogger.debug(TAG, "dispatchGrantedPermission reqcode:" + reqCode);
        switch (reqCode) {
            case REQUEST_CODE_PHOTO:
                CameraLauncher.takePhoto(this, CAPTURE_CODE_PHOTO, new File(filePath));
                break;
            case REQUEST_CODE_VIDEO:
                CameraLauncher.recordVideo(this, CAPTURE_CODE_VIDEO, new File(filePath), quality, duration, maxBytes);
                break;
            default:
                cancel();
                break;
        }
    }

    /**
     * Denial cancels the activity. A rationale request asks for the same group again at once with
     * this same callback, so no explanation screen is shown from here.
     */
    private final PermissionGroup.Callback permissionCallback = new PermissionGroup.Callback() {
        @Override
        public void onGranted(int reqCode, PermissionGroup permissionSet) {
            dispatchGrantedPermission(reqCode);
        }

        @Override
        public void onDenied(int reqCode, PermissionGroup permissionSet, @NonNull String[] permissions, @NonNull int[] grantResults) {
            cancel();
        }

        @Override
        public void onShowRationale(int reqCode, PermissionGroup permissionSet) {
            permissionSet.request(CameraActivity.this, reqCode, this);
        }
    };

    /**
     * Static, so they outlive any one instance. cancel invokes cancelCallback, and onDestroy
     * resets both to null.
     */
    public static ItemChangeListener<String> resultCallback;
    public static ItemChangeListener<String> cancelCallback;

    /**
     * The camera uses CAMERA
     */
    private final static PermissionGroup CAMERA_PERMISSIONS = new PermissionGroup(new PermissionItem[]{
            new PermissionItem(Manifest.permission.CAMERA, R.string.permission_camera_desc, true)
    });

    /**
     * The video camera uses CAMERA and RECORD_AUDIO
     */
    private final static PermissionGroup CAMERA_AUDIO_PERMISSIONS = new PermissionGroup(new PermissionItem[]{
            new PermissionItem(Manifest.permission.CAMERA, R.string.permission_video_camera_desc, true),
            new PermissionItem(Manifest.permission.RECORD_AUDIO, R.string.permission_record_audio_desc, true)
    });

    /**
     * Resolves the name inside the temporary export folder and makes sure it exists. An
     * IOException is rethrown as the unchecked GaiaRuntimeException, so the static starters and
     * onCreate need no checked handling.
     */
    private static File createFile(String relativePath) {
        try {
            File fullPath = new File(GalleryManager.getTempExportFolder(), relativePath);
            StreamUtils.ensureExists(fullPath);
            return fullPath;
        } catch (IOException e) {
            throw new GaiaRuntimeException(e);
        }
    }

    /**
     * Create a photo file in the temporary export folder
     *
     * @return file with full path
     */
    private static File createPhotoFile() {
        String timestamp = StringValidator.format(DATE_FORMAT);
        // The photo name is the timestamp plus ".jpg", and the video one below uses ".mp4".
        String imageFileName = timestamp + ".jpg";
        return createFile(imageFileName);
    }

    /**
     * create a video file in the temporary export folder
     *
     * @return file with full path
     */
    private static File createVideoFile() {
        String timestamp = StringValidator.format(DATE_FORMAT);
        String imageFileName = timestamp + ".mp4";
        return createFile(imageFileName);
    }

    /**
     * Reports the cancel to cancelCallback with the stored request code. It then returns the
     * launch intent, carrying the file path, as RESULT_CANCELED and finishes.
     */
    private void cancel() {
        if (cancelCallback != null) {
            final int cancelRequestCode = this.requestCode;
            cancelCallback.onItemChanged(cancelRequestCode, "User canceled.");
        }
        Intent intent = getIntent();
        if (intent != null) {
            TagLogger.debug(TAG, "KEY_INPUT_FILE_PATH = " + filePath);
            intent.putExtra("KEY_INPUT_FILE_PATH", filePath);
        }
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Imports the file at filePath into album. A success with at least one item returns RESULT_OK
     * and puts the items on the launch intent as a parcelable list. An empty or null success, or a
     * failure, sets result code -1000 with no data. Either way the activity finishes only from
     * inside these listeners.
     */
    private void finishWithAlbumFiles() {
        ImportFilesTask task = new ImportFilesTask(resultHandler, album, getString(R.string.import_captured_file), new LocalExchangeFile(filePath));
        task.setOnSucceededListener(objects -> {
            if (objects == null || objects.size() == 0) {
                setResult(-1000);
            } else {
                setResult(RESULT_OK, getIntent().putParcelableArrayListExtra("EXTRA_RETURN_ALBUMFILES", new ArrayList<>(objects)));
            }
            finish();
        });
        task.setOnFailedListener((t, e) -> {
            setResult(-1000);
            finish();
        });
        task.start(this);
    }

    /**
     * Start the video camera.
     *
     * @param context {@link Activity} not null, used to start activity for result
     * @param album   {@link Album}, nullable; its dir is passed to the camera.
     */
    public static void startVideoCapture(Activity context, @Nullable Album album) {
        // 102 goes both into the extras and into startActivityForResult, so the caller can match
        // the result and cancel can report the same code. Function 1 selects video. Duration and
        // byte limit are sent as Long.MAX_VALUE, and the output file is created before launch.
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("KEY_INPUT_REQUEST_CODE", 102);
        intent.putExtra("KEY_INPUT_FUNCTION", 1);
        intent.putExtra("KEY_INPUT_FILE_PATH", createVideoFile().getAbsolutePath());
        intent.putExtra("KEY_INPUT_CAMERA_QUALITY", 1);
        intent.putExtra("KEY_INPUT_CAMERA_DURATION", Long.MAX_VALUE);
        intent.putExtra("KEY_INPUT_CAMERA_BYTES", Long.MAX_VALUE);
        intent.putExtra("EXTRA_KEY_ALBUM_DIR", album == null ? null : album.getPath());
        context.startActivityForResult(intent, 102);
    }

    /**
     * Start the photo camera.
     *
     * @param context {@link Activity} not null, used to start activity for result
     * @param album   {@link Album}, nullable; its dir is passed to the camera.
     */
    public static void startImageCapture(Activity context, @Nullable Album album) {
        // Photo launches use 101 and function 0 and send no quality or limit extras, so onCreate's
        // defaults apply.
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("KEY_INPUT_REQUEST_CODE", 101);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_FILE_PATH", createPhotoFile().getAbsolutePath());
        intent.putExtra("EXTRA_KEY_ALBUM_DIR", album == null ? null : album.getPath());
        context.startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The host sees every result first. When it returns true, a result that is not a
        // successful capture does not cancel the activity.
        boolean mounting = resultHandler.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_CODE_PHOTO:
            case CAPTURE_CODE_VIDEO:
                // Only RESULT_OK starts the import. Any other result falls through to the same
                // path as an unknown request code.
                if (resultCode == RESULT_OK) {
                    finishWithAlbumFiles();
                    break;
                }
                // cancel situation is same as default case
            default:
                if (!mounting) {
                    cancel();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The optional UI callback is forwarded every lifecycle step this activity overrides.
        if (GalleryManager.getUiCallback() != null)
            GalleryManager.getUiCallback().onCreate(this);
        WindowUtils.applyWindowFlags(this, 0);
        // Restoring skips the permission request and the capture launch, so a capture already in
        // progress returns into the same filePath.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey(STATE_FUNCTION) &&
                savedInstanceState.containsKey(STATE_REQUEST_CODE) &&
                savedInstanceState.containsKey(STATE_FILE_PATH)) {
            function = savedInstanceState.getInt(STATE_FUNCTION);
            requestCode = savedInstanceState.getInt(STATE_REQUEST_CODE);
            filePath = savedInstanceState.getString(STATE_FILE_PATH);
            quality = savedInstanceState.getInt(STATE_QUALITY, 1);
            duration = savedInstanceState.getLong(STATE_DURATION, Long.MAX_VALUE);
            maxBytes = savedInstanceState.getLong(STATE_BYTES, Long.MAX_VALUE);
        } else {
            // On a fresh start a missing extra means function 0 (photo), request code 0, quality 1
            // and unlimited duration and bytes.
            Intent intent = getIntent();
            function = intent.getIntExtra("KEY_INPUT_FUNCTION", 0);
            requestCode = intent.getIntExtra("KEY_INPUT_REQUEST_CODE", 0);
            filePath = intent.getStringExtra("KEY_INPUT_FILE_PATH");
            quality = intent.getIntExtra("KEY_INPUT_CAMERA_QUALITY", 1);
            duration = intent.getLongExtra("KEY_INPUT_CAMERA_DURATION", Long.MAX_VALUE);
            maxBytes = intent.getLongExtra("KEY_INPUT_CAMERA_BYTES", Long.MAX_VALUE);

            // Video needs the CAMERA and RECORD_AUDIO group and photo needs only CAMERA. A missing
            // path gets a new timestamped file, and any other function value cancels.
            switch (function) {
                case 1: // video
                    if (TextUtils.isEmpty(filePath)) {
                        filePath = createVideoFile().getAbsolutePath();
                    }
                    CAMERA_AUDIO_PERMISSIONS.request(this, REQUEST_CODE_VIDEO, permissionCallback);
                    break;
                case 0: // photo
                    if (TextUtils.isEmpty(filePath)) {
                        filePath = createPhotoFile().getAbsolutePath();
                    }
                    CAMERA_PERMISSIONS.request(this, REQUEST_CODE_PHOTO, permissionCallback);
                    break;
                default:
                    cancel();
                    break;
            }
        }
        // This runs on both the restore and the fresh path, reading the album dir straight from
        // the launch intent's extras. The dir may be null when the starter had no album.
        String path = getIntent().getExtras().getString("EXTRA_KEY_ALBUM_DIR");
        album = GalleryManager.findAlbumByDir(path);
        Log.d(TAG, "onCreate EXTRA_KEY_ALBUM_DIR " + path);
    }

    @Override
    protected void onDestroy() {
        if (GalleryManager.getUiCallback() != null)
            GalleryManager.getUiCallback().onDestroy(this);
        // Clearing the static callbacks stops them from reaching a later instance.
        resultCallback = null;
        cancelCallback = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (GalleryManager.getUiCallback() != null)
            GalleryManager.getUiCallback().onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every permission result goes to the host and to both groups. Which one reacts depends on
        // the request code it registered.
        resultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CAMERA_PERMISSIONS.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CAMERA_AUDIO_PERMISSIONS.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (GalleryManager.getUiCallback() != null)
            GalleryManager.getUiCallback().onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The first three keys are the ones onCreate checks before restoring. The rest are
        // restored with defaults if absent.
        outState.putInt(STATE_FUNCTION, function);
        outState.putInt(STATE_REQUEST_CODE, requestCode);
        outState.putString(STATE_FILE_PATH, filePath);
        outState.putInt(STATE_QUALITY, quality);
        outState.putLong(STATE_DURATION, duration);
        outState.putLong(STATE_BYTES, maxBytes);
        super.onSaveInstanceState(outState);
    }
}
