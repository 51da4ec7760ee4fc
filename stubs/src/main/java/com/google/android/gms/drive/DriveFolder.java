// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
package com.google.android.gms.drive;

public interface DriveFolder extends DriveResource {
}
