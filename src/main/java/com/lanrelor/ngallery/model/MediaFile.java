package com.lanrelor.ngallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;

/**
 * A photo or video as the gallery lists it: the file, and the album it is listed in.
 */
public class MediaFile implements ExchangeFile {
    public static final Comparator<MediaFile> MODIFY_TIME_ASC =
            (first, second) -> Long.compare(first.lastModified(), second.lastModified());

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            MediaFile file = new MediaFile(in.readParcelable(MediaFile.class.getClassLoader()));
            file.rotation = in.readInt();
            file.enabled = in.readInt() == 1;
            return file;
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    private final ExchangeFile file;
    /** Quarter turns the file is shown turned by. */
    private int rotation;
    /** False for a file listed but not to be picked (filtered out by size, type or length). */
    private boolean enabled = true;
    @Nullable
    private AlbumArchive album;

    public MediaFile(ExchangeFile file) {
        this.file = file;
    }

    public ExchangeFile getFile() {
        return file;
    }

    public int getRotation() {
        return rotation;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void linkAlbumArchive(AlbumArchive album) {
        this.album = album;
    }

    /**
     * Unlinks the file from the album (any album when null) and returns the album it was linked to.
     */
    public AlbumArchive unlinkAlbumArchive(@Nullable AlbumArchive album) {
        AlbumArchive linked = this.album;
        if (album == null || album.equals(linked)) {
            this.album = null;
        }
        return linked;
    }

    @Nullable
    public AlbumArchive getAlbumArchive() {
        return album;
    }

    @Nullable
    public AlbumArchive getAlbum() {
        return getAlbumArchive();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public FileType getType() {
        return file.getType();
    }

    @Override
    public String getId() {
        return file.getId();
    }

    @Override
    public boolean deleteQuietly() {
        return file.deleteQuietly();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return file.getInputStream();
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
    public boolean equals(Object o) {
        return o instanceof MediaFile && file.equals(((MediaFile) o).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(file, flags);
        dest.writeInt(rotation);
        dest.writeInt(enabled ? 1 : 0);
    }
}
