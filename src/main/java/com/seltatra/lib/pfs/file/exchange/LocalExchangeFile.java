package com.seltatra.lib.pfs.file.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import util.StreamUtils;

import com.seltatra.commons.file.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A plain file of the device, reached through java.io.File.
 */
public class LocalExchangeFile implements ExchangeFile {
    public static final Parcelable.Creator<LocalExchangeFile> CREATOR = new Parcelable.Creator<LocalExchangeFile>() {
        @Override
        public LocalExchangeFile createFromParcel(Parcel in) {
            return new LocalExchangeFile(in.readString());
        }

        @Override
        public LocalExchangeFile[] newArray(int size) {
            return new LocalExchangeFile[size];
        }
    };

    private final File file;

    public LocalExchangeFile(String path) {
        this(new File(path));
    }

    public LocalExchangeFile(File file) {
        this.file = file;
    }

    public File getLocalFile() {
        return file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public FileType getType() {
        return StreamUtils.getFileType(getName());
    }

    @Override
    public String getId() {
        return file.getPath();
    }

    @Override
    public boolean deleteQuietly() {
        return file.delete();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file.getPath());
    }
}
