package lib.android.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.ref.WeakReference;

import util.LogTags;

/**
 * The permission results of the activity it is attached to.
 */
public class PermissionHandler {

    private static final String TAG = LogTags.of(PermissionHandler.class);

    private WeakReference<Activity> activity = new WeakReference<>(null);

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "permission denied to " + activity.get() + ": " + permissions[i]);
            }
        }
    }
}
