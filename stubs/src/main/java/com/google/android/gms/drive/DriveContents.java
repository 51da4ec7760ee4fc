// Stand-in for the Google Drive Android API (com.google.android.gms.drive), which is not served here: only the
// members the app calls.
// Contents made for a new file are written to memory; those of an opened file are read from its bytes.
package com.google.android.gms.drive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DriveContents {
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final byte[] read;

    DriveContents(byte[] read) {
        this.read = read;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(read);
    }

    public OutputStream getOutputStream() {
        return written;
    }
}
