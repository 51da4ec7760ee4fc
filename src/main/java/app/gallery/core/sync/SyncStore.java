package app.gallery.core.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * The last sync of each file and album folder, kept in preferences under its path in the private file system.
 */
public final class SyncStore {
    private static final String PREFS_NAME = "prism.gallery.sync";
    private static final String FILE_PREFIX = "file@";
    private static final String ALBUM_PREFIX = "album@";
    private static final SyncStore INSTANCE = new SyncStore();

    private final Gson gson = new Gson();

    public static SyncStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private FileLastSyncedInfo get(Context context, String key) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : gson.fromJson(json, FileLastSyncedInfo.class);
    }

    private void set(Context context, String key, FileLastSyncedInfo info) {
        prefs(context).edit().putString(key, gson.toJson(info)).apply();
    }

    private void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public FileLastSyncedInfo getFileSyncInfo(Context context, PrivateFile file) {
        return get(context, FILE_PREFIX + file.getUserPath());
    }

    public void setFileSyncInfo(Context context, PrivateFile file, FileLastSyncedInfo info) {
        set(context, FILE_PREFIX + file.getUserPath(), info);
    }

    public void removeFileSyncInfo(Context context, PrivateFile file) {
        remove(context, FILE_PREFIX + file.getUserPath());
    }

    public FileLastSyncedInfo getAlbumSyncInfo(Context context, PrivateFile folder) {
        return get(context, ALBUM_PREFIX + folder.getUserPath());
    }

    public void setAlbumSyncInfo(Context context, PrivateFile folder, FileLastSyncedInfo info) {
        set(context, ALBUM_PREFIX + folder.getUserPath(), info);
    }

    public void removeAlbumSyncInfo(Context context, PrivateFile folder) {
        remove(context, ALBUM_PREFIX + folder.getUserPath());
    }

    private SyncStore() {
    }
}
