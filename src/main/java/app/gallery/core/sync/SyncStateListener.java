package app.gallery.core.sync;

/**
 * Told the upload state of the file it watches: 0 idle or failed, 1 uploading, 2 uploaded.
 */
public interface SyncStateListener {
    void onSyncStateChange(int state);
}
