package com.lanrelor.ngallery.sync.model;

/**
 * What is kept of a file's or album's last sync: the modified time the server had then, and when it happened.
 */
public class FileLastSyncedInfo {
    private long lastModifedFromServer;
    private long lastSyncedTime;

    public long getLastModifedFromServer() {
        return lastModifedFromServer;
    }

    public void setLastModifedFromServer(long lastModifedFromServer) {
        this.lastModifedFromServer = lastModifedFromServer;
    }

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }
}
