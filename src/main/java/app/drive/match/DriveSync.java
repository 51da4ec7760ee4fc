package app.drive.match;

import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * Checks on files that go to Drive.
 */
public final class DriveSync {

    /** Reads the file's state afresh; fails when it is no longer there to be read. */
    public static void ensure(PrivateFile file) throws PfsIOException {
        if (!file.sync(true).isFile()) {
            throw new PfsIOException(1, "file not exist: " + file.getUserPath());
        }
    }

    private DriveSync() {
    }
}
