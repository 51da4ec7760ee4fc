package com.seltatra.gaia.helper.utils.apk;

import java.nio.ByteBuffer;
import java.security.DigestException;

/**
 * Takes the bytes of a data source, a chunk at a time, into a digest.
 */
interface DataDigester {
    void consume(ByteBuffer buffer) throws DigestException;
}
