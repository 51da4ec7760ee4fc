/*
 * Writes a fixed marker line at debug level under this class's tag.
 */
package util;

import android.util.Log;

/**
 * Util for Main
 */
public class MainLog {

    private static final String TAG = LogTags.tag(MainLog.class);

    public static void logMainMarker() {
        Log.d(TAG,  "==GAIA_MAIN==");
    }
}
