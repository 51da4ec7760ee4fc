package com.seltatra.lib.pfs.compat;

import android.app.Activity;
import android.os.Environment;
import android.os.Parcelable;
import android.os.Process;

import androidx.annotation.NonNull;

import util.BuildCompat;

import com.seltatra.commons.interfaces.ProceedCallback;
import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.File;
import java.io.IOException;

/**
 * Reaches the reside folder of a private file system: mounts it (a storage permission or a folder grant) and hands
 * out the files in it.
 */
public abstract class PfsCompatCore implements Parcelable {
    /** The process that mounted; a mount does not survive into another process. */
    protected final int processId = Process.myPid();
    protected volatile boolean mounted;

    /**
     * The core for a reside folder: java.io.File where the app may use it (before Android 10, or with legacy storage),
     * else a folder grant, which only works for folders on the shared storage.
     *
     * @param acceptMigrate whether the user may pick a folder that does not hold the reside folder, which then moves
     */
    public static PfsCompatCore create(@NonNull String residePath, boolean acceptMigrate) throws IOException {
        if (!BuildCompat.isAtLeastQ() || Environment.isExternalStorageLegacy()) {
            return new PfsCompatCoreDirect(residePath);
        }
        String externalRootPath = Environment.getExternalStorageDirectory().getPath();
        if (!residePath.startsWith(externalRootPath + File.separator)) {
            throw new IOException("reside path is not on the shared storage: " + residePath);
        }
        String relativeHomePath = residePath.substring(externalRootPath.length());
        return new PfsCompatCoreSAF(externalRootPath, relativeHomePath, relativeHomePath, acceptMigrate);
    }

    public boolean isMounted() {
        return mounted;
    }

    public synchronized boolean tryAutoMount() {
        if (!mounted) {
            mounted = tryAutoMountLocked();
        }
        return mounted;
    }

    /**
     * Mounts without asking when the access is still there; else tells the callback what will be asked and, when it
     * proceeds, asks the user.
     */
    public void mount(@NonNull final Activity activity, final int requestCode, @NonNull final PrivateFileSystem.MountCallback callback) {
        if (tryAutoMount()) {
            callback.onMountFinished(PrivateFileSystem.MountResultCode.SUCCESS);
            return;
        }
        callback.onCompatPrompt(getCompatType(), getPermShowPath(), new ProceedCallback() {
            @Override
            public void proceed() {
                synchronized (PfsCompatCore.this) {
                    realMountLocked(activity, requestCode, callback);
                }
            }

            @Override
            public void stop() {
                callback.onMountFinished(PrivateFileSystem.MountResultCode.NO_PERMISSION);
            }
        });
    }

    protected abstract PfsCompatType getCompatType();

    /** The folder named to the user when asking for access. */
    public abstract String getPermShowPath();

    public abstract void changeMountPath(@NonNull Activity activity, int mountRequestCode, @NonNull PrivateFileSystem.MountCallback callback);

    public abstract PfsCompatExtFile getCompatExtFile();

    /** The reside folder's path, null while not mounted. */
    public abstract String getPfsResidePath();

    protected abstract boolean tryAutoMountLocked();

    protected abstract void realMountLocked(@NonNull Activity activity, int requestCode, @NonNull PrivateFileSystem.MountCallback callback);

    public abstract boolean supportChangeMountPath();
}
