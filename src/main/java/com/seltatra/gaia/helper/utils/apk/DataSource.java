/*
 * Declares a byte source of known size that feeds chosen ranges to a DataDigester.
 */
package com.seltatra.gaia.helper.utils.apk;

import java.io.IOException;
import java.security.DigestException;

interface DataSource {
    long size();

    void feed(final DataDigester sink, long offset, int size) throws IOException, DigestException;
}
