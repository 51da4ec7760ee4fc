package com.seltatra.lib.pfs.file.exchange;

import android.os.Parcelable;

import com.seltatra.commons.file.FileType;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file that can be carried into or out of a private file system: a private file, a plain local file or a media
 * item of the phone.
 */
public interface ExchangeFile extends Parcelable {
    String getName();

    FileType getType();

    String getId();

    boolean deleteQuietly();

    InputStream getInputStream() throws IOException;

    long length();

    long lastModified();
}
