package com.seltatra.lib.pfs.file;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * An open file descriptor of a private file, for readers that want one (players, decoders). Close it when done.
 */
public interface FileDescriptorProxy {
    FileDescriptor getFileDescriptor() throws IOException;

    void close();

    long getLength();
}
