package com.seltatra.lib.pfs.exception;

import java.io.IOException;

/**
 * A failed operation of the private file system. Its code, at the head of the message, tells which kind:
 * 1 not mounted or not referred, 3 create/delete/move, 4 file descriptor, 6 open for reading, 7 write.
 */
public class PfsIOException extends IOException {

    public PfsIOException(int code, String message) {
        super("PFS error " + code + ": " + message);
    }

    public PfsIOException(int code, Throwable cause) {
        super("PFS error " + code + ": " + cause, cause);
    }
}
