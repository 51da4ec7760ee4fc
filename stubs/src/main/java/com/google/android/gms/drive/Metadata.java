// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
// The state of a file or folder when it was read.
package com.google.android.gms.drive;

import java.util.Date;

public final class Metadata {
    private final DriveId driveId;
    private final String title;
    private final boolean folder;
    private final long modified;

    Metadata(DriveId driveId, String title, boolean folder, long modified) {
        this.driveId = driveId;
        this.title = title;
        this.folder = folder;
        this.modified = modified;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFolder() {
        return folder;
    }

    public Date getModifiedDate() {
        return new Date(modified);
    }
}
