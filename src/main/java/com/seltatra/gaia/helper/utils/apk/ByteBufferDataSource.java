/*
 * Serves byte ranges of an in-memory buffer to a DataDigester, reporting the buffer's capacity as
 * its size.
 */
package com.seltatra.gaia.helper.utils.apk;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.DigestException;

class ByteBufferDataSource implements DataSource {
    private final ByteBuffer buffer;

    ByteBufferDataSource(ByteBuffer buffer) {
        // The slice starts at the caller's current position and has an independent position and
        // limit, so feed can move them without disturbing the caller's buffer.
        this.buffer = buffer.slice();
    }

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void feed(final DataDigester sink, long offset, int size) throws IOException, DigestException {
        ByteBuffer data;
        // Position and limit are shared, so they are set and sliced under the lock; offset 10 and
        // size 5 yield a slice of bytes 10 to 14, which the sink then reads outside the lock.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit((int) offset + size);
            ((Buffer) buffer).position((int) offset);
            data = buffer.slice();
        }
        sink.consume(data);
    }
}
