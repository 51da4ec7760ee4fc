package com.seltatra.lib.pfs.compat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lib.android.common.result.MountResult;
import util.BuildCompat;

import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.File;

/**
 * Reaches the reside folder straight through java.io.File; mounting asks for the storage permission.
 */
public class PfsCompatCoreDirect extends PfsCompatCore {
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final Parcelable.Creator<PfsCompatCoreDirect> CREATOR = new Parcelable.Creator<PfsCompatCoreDirect>() {
        @Override
        public PfsCompatCoreDirect createFromParcel(Parcel in) {
            return new PfsCompatCoreDirect(in);
        }

        @Override
        public PfsCompatCoreDirect[] newArray(int size) {
            return new PfsCompatCoreDirect[size];
        }
    };

    private final String residePath;

    PfsCompatCoreDirect(@NonNull String residePath) {
        this.residePath = residePath;
    }

    private PfsCompatCoreDirect(Parcel in) {
        residePath = in.readString();
        int expectProcessId = in.readInt();
        mounted = in.readInt() == 1 && expectProcessId == processId;
    }

    @Override
    protected PfsCompatType getCompatType() {
        return PfsCompatType.DIRECT;
    }

    @Override
    public String getPermShowPath() {
        return residePath;
    }

    @Override
    public void changeMountPath(@NonNull Activity activity, int mountRequestCode, @NonNull PrivateFileSystem.MountCallback callback) {
        // java.io.File offers no folder picker: the reside folder stays where it is
        callback.onMountFinished(PrivateFileSystem.MountResultCode.DENY_MIGRATE_ROOT);
    }

    @Override
    public PfsCompatExtFile getCompatExtFile() {
        return new PfsCompatExtFileDirect(this);
    }

    @Override
    public String getPfsResidePath() {
        return isMounted() ? residePath : null;
    }

    @Override
    protected boolean tryAutoMountLocked() {
        Context context = PrivateFileSystem.getAppContext();
        for (String permission : STORAGE_PERMISSIONS) {
            if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        File home = new File(residePath);
        return home.isDirectory() || home.mkdirs();
    }

    @Override
    protected void realMountLocked(@NonNull Activity activity, final int requestCode, @NonNull final PrivateFileSystem.MountCallback callback) {
        if (!BuildCompat.isAtLeastM()) {
            // permissions come with the install: there is nothing to ask
            callback.onMountFinished(PrivateFileSystem.MountResultCode.NO_PERMISSION);
            return;
        }
        MountResult result = new MountResult() {
            @Override
            public void onActivityResult(int requestCodeBack, int resultCode, Intent data) {
            }

            @Override
            public void onRequestPermissionsResult(int requestCodeBack, String[] permissions, int[] grantResults) {
                if (requestCodeBack != requestCode) {
                    return;
                }
                callback.onMountFinished(tryAutoMount()
                        ? PrivateFileSystem.MountResultCode.SUCCESS
                        : PrivateFileSystem.MountResultCode.NO_PERMISSION);
            }
        };
        callback.onMountResult(result);
        activity.requestPermissions(STORAGE_PERMISSIONS, requestCode);
    }

    @Override
    public boolean supportChangeMountPath() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(residePath);
        dest.writeInt(processId);
        dest.writeInt(isMounted() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
