package app.gallery.core.sync;

import android.content.Context;

import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The upload state of each private file (0 idle or failed, 1 uploading, 2 uploaded), told on the main thread to the
 * listener watching it; a listener watches one file at a time.
 */
public final class UploadStateTracker {
    private static final UploadStateTracker INSTANCE = new UploadStateTracker();

    private final Map<String, Integer> states = new HashMap<>();
    private final Map<SyncStateListener, String> watched = new WeakHashMap<>();

    public static UploadStateTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void setState(Context context, PrivateFile file, int state) {
        String key = file.getUserPath();
        states.put(key, state);
        for (Map.Entry<SyncStateListener, String> entry : watched.entrySet()) {
            if (key.equals(entry.getValue())) {
                SyncStateListener listener = entry.getKey();
                AsyncUtils.getExecutors().mainThread().execute(() -> listener.onSyncStateChange(state));
            }
        }
    }

    /**
     * Has the listener watch the file, instead of the one it watched, and tells it the file's state.
     */
    public synchronized void track(Context context, PrivateFile file, SyncStateListener listener) {
        String key = file.getUserPath();
        watched.put(listener, key);
        Integer state = states.get(key);
        int current = state == null ? 0 : state;
        AsyncUtils.getExecutors().mainThread().execute(() -> listener.onSyncStateChange(current));
    }

    private UploadStateTracker() {
    }
}
