package app.gallery.core.sync.compare;

import app.gallery.core.sync.entry.EntryBase;

import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;

/**
 * Decides what a sync does with a pair of the same name, one side remote and one local.
 */
public class SyncComparer {
    public static final int DOWNLOAD = 1;
    public static final int DELETE_LOCAL = 2;
    public static final int UPLOAD = 5;
    public static final int DELETE_REMOTE = 6;
    public static final int UNCHANGED = 9;

    /**
     * On both sides: unchanged. On one side only: never synced, it is copied over; synced before, the other side
     * deleted it, and it is deleted here too unless it changed here since that sync.
     */
    public int compare(EntryBase remote, ComparisonInput local) {
        FileLastSyncedInfo synced = local.getSyncInfo();
        if (remote.exists() && local.exists()) {
            return UNCHANGED;
        }
        if (remote.exists()) {
            if (synced != null && remote.getModified() <= synced.getLastModifedFromServer()) {
                return DELETE_REMOTE;
            }
            return DOWNLOAD;
        }
        if (synced != null && local.getModified() <= synced.getLastSyncedTime()) {
            return DELETE_LOCAL;
        }
        return UPLOAD;
    }
}
