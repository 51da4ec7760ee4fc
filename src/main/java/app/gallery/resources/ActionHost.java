package app.gallery.resources;

import android.app.Activity;
import android.content.Intent;

import app.resources.GalleryManager;
import lib.android.common.result.MountResult;

import com.seltatra.commons.interfaces.ProceedCallback;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.compat.PfsCompatType;

/**
 * Gets the gallery's storage ready for an action: mounts the vault (a storage permission or a folder grant) and
 * tells the callback. The activity that runs the action hands it its activity and permission results, which go on
 * to the mount in progress.
 */
public class ActionHost {
    private static final int REQUEST_MOUNT_RESIDE = 1300;
    private static final int REQUEST_MOUNT_EXPORT = 1302;

    private MountResult mountResult;

    public void request(Activity activity, final PfsPermissionCallback callback) {
        GalleryManager.mountReside(activity, REQUEST_MOUNT_RESIDE, mountCallback(callback));
    }

    /** Gets the folder that files are exported into ready, as {@link #request} does the vault. */
    public void requestExport(Activity activity, final PfsPermissionCallback callback) {
        GalleryManager.mountExport(activity, REQUEST_MOUNT_EXPORT, mountCallback(callback));
    }

    private PrivateFileSystem.MountCallback mountCallback(final PfsPermissionCallback callback) {
        return new PrivateFileSystem.MountCallback() {
            @Override
            public void onMountResult(MountResult result) {
                mountResult = result;
            }

            @Override
            public void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb) {
                cancelCb.proceed();
            }

            @Override
            public void onMountFinished(PrivateFileSystem.MountResultCode mountResultCode) {
                mountResult = null;
                if (mountResultCode == PrivateFileSystem.MountResultCode.SUCCESS) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(mountResultCode.name());
                }
            }
        };
    }

    /** Hands the result to the mount in progress; false when none is. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MountResult result = mountResult;
        if (result != null) {
            result.onActivityResult(requestCode, resultCode, data);
        }
        return result != null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MountResult result = mountResult;
        if (result != null) {
            result.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public interface PfsPermissionCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
