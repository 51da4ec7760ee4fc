package app.commons.lib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions asked for together. A request whose permissions are held already is granted at once; else the
 * user is asked and the activity hands the answer to {@link #onRequestPermissionsResult}.
 */
public class PermissionGroup {
    private final PermissionItem[] items;
    /** The requests waiting for the user's answer, by request code. */
    private final SparseArray<Pending> pending = new SparseArray<>();

    public PermissionGroup(PermissionItem[] items) {
        this.items = items;
    }

    public void request(Activity activity, int requestCode, Callback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (activity.checkSelfPermission(item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(requestCode, this);
            return;
        }
        pending.put(requestCode, new Pending(activity, callback));
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /**
     * The user's answer: granted when every required permission is; else a rationale is due when the user may still
     * be asked again, or denied when not.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Pending request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        boolean denied = false;
        boolean askAgain = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && isRequired(permissions[i])) {
                denied = true;
                askAgain |= request.activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (!denied) {
            request.callback.onGranted(requestCode, this);
        } else if (askAgain) {
            request.callback.onShowRationale(requestCode, this);
        } else {
            request.callback.onDenied(requestCode, this, permissions, grantResults);
        }
    }

    private boolean isRequired(String permission) {
        for (PermissionItem item : items) {
            if (item.permission.equals(permission)) {
                return item.required;
            }
        }
        return false;
    }

    private static class Pending {
        final Activity activity;
        final Callback callback;

        Pending(Activity activity, Callback callback) {
            this.activity = activity;
            this.callback = callback;
        }
    }

    public interface Callback {
        void onGranted(int reqCode, PermissionGroup permissionSet);

        /** Denied for good: the user is not asked again. */
        void onDenied(int reqCode, PermissionGroup permissionSet, @NonNull String[] permissions, @NonNull int[] grantResults);

        /** Denied, but the user may be asked again once told why. */
        void onShowRationale(int reqCode, PermissionGroup permissionSet);
    }
}
