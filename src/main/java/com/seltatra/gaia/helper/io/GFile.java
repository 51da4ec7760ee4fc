package com.seltatra.gaia.helper.io;

import java.io.File;

/**
 * A file of a guest package, by path.
 */
public class GFile extends File {

    public GFile(String path) {
        super(path);
    }
}
