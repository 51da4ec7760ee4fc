package app.gallery.core.sync;

/**
 * The state of the last sync (1 synced, 2 syncing, 3 failed) and its counts: the images and videos of the gallery,
 * and how many of them are in the cloud.
 */
public final class SyncStatusReporter {
    private static final SyncStatusReporter INSTANCE = new SyncStatusReporter();

    private volatile int status;
    private int addedVideoCount;
    private int videoCount;
    private int addedImageCount;
    private int imageCount;

    public static SyncStatusReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void report(int addedVideoCount, int videoCount, int addedImageCount, int imageCount) {
        this.addedVideoCount = addedVideoCount;
        this.videoCount = videoCount;
        this.addedImageCount = addedImageCount;
        this.imageCount = imageCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public synchronized int getAddedImageCount() {
        return addedImageCount;
    }

    public synchronized int getImageCount() {
        return imageCount;
    }

    private SyncStatusReporter() {
    }
}
