package lib.android.common.result;

import android.content.Intent;

/**
 * Receives the results an activity gets back: of a started activity and of a permission request.
 */
public abstract class MountResult {

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
