// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
package com.google.android.gms.drive;

public interface DriveFile extends DriveResource {
    int MODE_READ_ONLY = 268435456;
}
