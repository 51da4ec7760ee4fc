// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
package com.google.android.gms.drive;

public final class DriveId {
    final String resourceId;

    DriveId(String resourceId) {
        this.resourceId = resourceId;
    }

    public DriveFile asDriveFile() {
        return new Ref(this);
    }

    public DriveFolder asDriveFolder() {
        return new Ref(this);
    }

    public DriveResource asDriveResource() {
        return new Ref(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DriveId && ((DriveId) o).resourceId.equals(resourceId);
    }

    @Override
    public int hashCode() {
        return resourceId.hashCode();
    }

    private static final class Ref implements DriveFile, DriveFolder {
        private final DriveId id;

        Ref(DriveId id) {
            this.id = id;
        }

        @Override
        public DriveId getDriveId() {
            return id;
        }
    }
}
