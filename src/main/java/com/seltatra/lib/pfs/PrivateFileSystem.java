package com.seltatra.lib.pfs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import app.resources.ErrorReporter;
import lib.android.common.result.MountResult;
import util.LogTags;
import util.StreamUtils;

import com.seltatra.commons.interfaces.ProceedCallback;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.lib.pfs.compat.PfsCompatCore;
import com.seltatra.lib.pfs.compat.PfsCompatExtFile;
import com.seltatra.lib.pfs.compat.PfsCompatType;
import com.seltatra.lib.pfs.file.PfsGlideApp;
import com.seltatra.lib.pfs.file.PfsGlideRequest;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;
import com.seltatra.lib.pfs.result.ExportResult;
import com.seltatra.lib.pfs.result.ImportResult;
import com.seltatra.lib.pfs.result.PfsResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A private file system: a folder on the shared storage whose files the app keeps, reached straight or through a
 * folder grant. The gallery keeps its albums in one (the reside path); files are exported into another one (the
 * export path), which the user may move.
 */
public class PrivateFileSystem {
    private static final String TAG = LogTags.forClass(PrivateFileSystem.class);
    private static final String PREFS_NAME = "prism.pfs";
    private static final String EXPORT_PATH_KEY = "pfs.export.path";
    private static final String EXPORT_UUID = "pfs.export";
    private static final String TEMP_EXPORT_FOLDER = "pfs_temp_export";

    private static final Map<String, PrivateFileSystem> instances = new HashMap<>();
    private static Context appContext;
    private static ActivityDelegate activityDelegate;

    private final PfsConfig config;
    private final PfsCompatCore core;

    private PrivateFileSystem(PfsConfig config, PfsCompatCore core) {
        this.config = config;
        this.core = core;
    }

    public static void init(Context context, ActivityDelegate delegate) {
        appContext = context.getApplicationContext();
        activityDelegate = delegate;
    }

    private static synchronized PrivateFileSystem obtain(PfsConfig config, boolean acceptMigrate) throws IOException {
        PrivateFileSystem pfs = instances.get(config.getUuid());
        if (pfs == null) {
            pfs = new PrivateFileSystem(config, PfsCompatCore.create(config.getResidePath(), acceptMigrate));
            instances.put(config.getUuid(), pfs);
        }
        return pfs;
    }

    /**
     * The file system of that uuid, made with the config the first time.
     */
    public static PrivateFileSystem getInstance(PfsConfig config) throws IOException {
        if (EXPORT_UUID.equals(config.getUuid())) {
            return getExportPfs();
        }
        return obtain(config, false);
    }

    /**
     * The file system files are exported into; the user may move it to another folder.
     */
    public static PrivateFileSystem getExportPfs() {
        try {
            return obtain(PfsConfig.builder().residePath(getExportPathConfigured()).uuid(EXPORT_UUID).build(), true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences getPrefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getExportPathConfigured() {
        String defaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        return getPrefs().getString(EXPORT_PATH_KEY, defaultPath);
    }

    /**
     * Keeps the export file system's folder, once mounted, for the next start.
     */
    public static void saveExportPathConfigured() {
        String path = getExportPfs().getResidePath();
        if (path != null) {
            getPrefs().edit().putString(EXPORT_PATH_KEY, path).apply();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ActivityDelegate getActivityDelegate() {
        return activityDelegate;
    }

    /**
     * The app's own folder that files are copied into to hand them to other apps (shares, camera captures).
     */
    public static String getTempExportPath() {
        return new File(appContext.getCacheDir(), TEMP_EXPORT_FOLDER).getPath();
    }

    /**
     * The authority of the file provider that serves the temp export folder.
     */
    public static String getTempExportAuth() {
        return appContext.getPackageName() + ".pfs.export";
    }

    public static PfsGlideRequest<Drawable> getIconGlideRequest(ExchangeFile file) {
        return PfsGlideApp.with(appContext).load(file);
    }

    /**
     * Copies the file out into the local file, replacing what was there.
     */
    public static PfsResults<ExportResult> exportFile(LocalExchangeFile target, ExchangeFile src) {
        PfsResults<ExportResult> results = new PfsResults<>();
        File targetFile = target.getLocalFile();
        try (InputStream in = src.getInputStream()) {
            StreamUtils.ensureExists(targetFile);
            try (OutputStream out = new FileOutputStream(targetFile)) {
                StreamUtils.copy(in, out);
            }
            results.add(new ExportResult(target));
        } catch (IOException e) {
            Log.w(TAG, "export failed: " + src.getName(), e);
        }
        return results;
    }

    public PfsConfig getConfig() {
        return config;
    }

    /** The reside folder's path, null while not mounted. */
    public String getResidePath() {
        return core.getPfsResidePath();
    }

    public PrivateFile root() {
        return new PrivateFile(this, File.separator);
    }

    /**
     * The backing file at the relative path.
     */
    public PfsCompatExtFile refer(String relativePath) {
        return core.getCompatExtFile().refer(relativePath);
    }

    public void mount(@NonNull Activity activity, int requestCode, @NonNull MountCallback callback) {
        core.mount(activity, requestCode, callback);
    }

    public void changeMountPath(@NonNull Activity activity, int requestCode, @NonNull MountCallback callback) {
        core.changeMountPath(activity, requestCode, callback);
    }

    /**
     * Carries the files into the folder at the user path, moving them (copy false) or copying them. A name taken
     * already is replaced (overwrite) or numbered. A file that fails is reported and left out of the results.
     */
    public PfsResults<ImportResult> importFiles(boolean copy, boolean overwrite, String userPath, ExchangeFile... files) {
        PfsResults<ImportResult> results = new PfsResults<>();
        for (ExchangeFile file : files) {
            PrivateFile target = null;
            try (InputStream in = file.getInputStream()) {
                target = PrivateFile.Factory.create(this, userPath, file.getName());
                target.mkParentDirs();
                if (!overwrite) {
                    target.adjustFilename(true);
                }
                target.writeFromInputStream(in, false);
                if (!copy) {
                    file.deleteQuietly();
                }
                results.add(new ImportResult(target, file));
            } catch (IOException e) {
                Log.w(TAG, "import failed: " + file.getName(), e);
                if (target != null && !overwrite) {
                    // the numbered name was new: drop what was written of it
                    target.deleteQuietly();
                }
                ErrorReporter.reportImportFailure(appContext, e);
            }
        }
        return results;
    }

    public interface MountCallback {
        /** The result receiver to hand the activity's results to while mounting. */
        void onMountResult(MountResult mountResult);

        /** What will be asked of the user (the clue names the folder); go on or stop through the callback. */
        void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb);

        void onMountFinished(MountResultCode mountResultCode);
    }

    public enum MountResultCode {
        SUCCESS,
        NO_PERMISSION,
        DENY_MIGRATE_ROOT
    }
}
