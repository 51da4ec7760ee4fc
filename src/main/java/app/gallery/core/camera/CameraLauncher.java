package app.gallery.core.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.File;

/**
 * Starts the phone's camera app for a photo or a video, written into a file of the temp export folder, which the
 * camera reaches through the folder's file provider.
 */
public class CameraLauncher {

    public static void takePhoto(Activity activity, int requestCode, File output) {
        activity.startActivityForResult(captureIntent(activity, MediaStore.ACTION_IMAGE_CAPTURE, output), requestCode);
    }

    /**
     * @param quality       0 low, 1 high
     * @param durationLimit the longest video, in seconds
     * @param sizeLimit     the largest video, in bytes
     */
    public static void recordVideo(Activity activity, int requestCode, File output, int quality, long durationLimit,
                                   long sizeLimit) {
        Intent intent = captureIntent(activity, MediaStore.ACTION_VIDEO_CAPTURE, output);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) durationLimit);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, sizeLimit);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent captureIntent(Activity activity, String action, File output) {
        Uri uri = FileProvider.getUriForFile(activity, PrivateFileSystem.getTempExportAuth(), output);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
