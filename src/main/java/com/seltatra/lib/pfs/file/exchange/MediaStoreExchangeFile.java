package com.seltatra.lib.pfs.file.exchange;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import util.StreamUtils;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.interfaces.BatchDispatcher;
import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.IOException;
import java.io.InputStream;

/**
 * A photo, video or sound of the phone's media store, with the columns the media scan read.
 */
public class MediaStoreExchangeFile implements ExchangeFile {
    public static final Parcelable.Creator<MediaStoreExchangeFile> CREATOR = new Parcelable.Creator<MediaStoreExchangeFile>() {
        @Override
        public MediaStoreExchangeFile createFromParcel(Parcel in) {
            return new MediaStoreExchangeFile(in);
        }

        @Override
        public MediaStoreExchangeFile[] newArray(int size) {
            return new MediaStoreExchangeFile[size];
        }
    };

    private final Uri fileUri;
    private String path;
    private FileType type;
    private String name;
    private String title;
    private int bucketId;
    private String bucketName;
    private String mimeType;
    private long addedDate;
    private long lastModified;
    private float latitude;
    private float longitude;
    private long length;
    private long duration;
    private int width;
    private int height;
    /** When set, deleting the item is left to the dispatcher, which deletes its batch at once. */
    @Nullable
    private BatchDispatcher<MediaStoreExchangeFile> batchHandler;

    public MediaStoreExchangeFile(Uri fileUri) {
        this.fileUri = fileUri;
    }

    private MediaStoreExchangeFile(Parcel in) {
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        int typeOrdinal = in.readInt();
        type = typeOrdinal < 0 ? null : FileType.values()[typeOrdinal];
        name = in.readString();
        title = in.readString();
        bucketId = in.readInt();
        bucketName = in.readString();
        mimeType = in.readString();
        addedDate = in.readLong();
        lastModified = in.readLong();
        latitude = in.readFloat();
        longitude = in.readFloat();
        length = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setBatchHandler(@Nullable BatchDispatcher<MediaStoreExchangeFile> batchHandler) {
        this.batchHandler = batchHandler;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(FileType type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setAddedDate(long addedDate) {
        this.addedDate = addedDate;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FileType getType() {
        return type;
    }

    @Override
    public String getId() {
        return fileUri.toString();
    }

    @Override
    public boolean deleteQuietly() {
        if (batchHandler != null) {
            batchHandler.markCompleted(this);
            return true;
        }
        try {
            return PrivateFileSystem.getAppContext().getContentResolver().delete(fileUri, null, null) > 0;
        } catch (RuntimeException e) {
            // another app's item: only a delete request the user confirms may remove it
            return false;
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return StreamUtils.openInputStream(PrivateFileSystem.getAppContext().getContentResolver(), fileUri);
    }

    @Override
    public long length() {
        return length;
    }

    @Override
    public long lastModified() {
        return lastModified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fileUri, flags);
        dest.writeString(path);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(bucketId);
        dest.writeString(bucketName);
        dest.writeString(mimeType);
        dest.writeLong(addedDate);
        dest.writeLong(lastModified);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeLong(length);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
