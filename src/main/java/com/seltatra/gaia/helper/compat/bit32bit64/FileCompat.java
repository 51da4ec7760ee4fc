package com.seltatra.gaia.helper.compat.bit32bit64;

import java.io.File;
import java.io.IOException;

/**
 * Marks a package folder as installed in the 32-bit helper ("mirror") or not.
 */
public class FileCompat {

    private static final String MIRROR_MARK = ".mirror";

    public static void setInstalledInMirror(File packageDir, boolean inMirror) {
        File mark = new File(packageDir, MIRROR_MARK);
        if (!inMirror) {
            mark.delete();
            return;
        }
        try {
            packageDir.mkdirs();
            mark.createNewFile();
        } catch (IOException ignored) {
            // the mark is advisory
        }
    }
}
