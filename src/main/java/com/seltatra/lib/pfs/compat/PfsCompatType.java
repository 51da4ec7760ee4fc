package com.seltatra.lib.pfs.compat;

/**
 * How a private file system reaches its files.
 */
public enum PfsCompatType {
    /** Straight through java.io.File, with the storage permission. */
    DIRECT,
    /** Through a folder the user granted with the storage access framework (Android 10 and later). */
    SAF
}
