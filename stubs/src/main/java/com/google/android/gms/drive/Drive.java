// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Map;
import java.util.WeakHashMap;

public final class Drive {
    private static final Map<GoogleSignInAccount, DriveResourceClient> drives = new WeakHashMap<>();

    public static DriveClient getDriveClient(Context context, GoogleSignInAccount account) {
        return new DriveClient();
    }

    /** The account's drive, kept in memory for as long as the account object lives. */
    public static synchronized DriveResourceClient getDriveResourceClient(Context context, GoogleSignInAccount account) {
        DriveResourceClient client = drives.get(account);
        if (client == null) {
            client = new DriveResourceClient();
            drives.put(account, client);
        }
        return client;
    }

    private Drive() {
    }
}
