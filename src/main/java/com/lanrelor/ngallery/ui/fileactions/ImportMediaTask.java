package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;

import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;

import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.result.ImportResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies gallery files out into the export folder (GalleryManager.getExportFileSystem), once it is mounted; succeeds
 * with the copies when every file was copied.
 */
public class ImportMediaTask extends BaseFileTask<List<ExchangeFile>> {
    private final ActionHost host;
    private final MediaFile[] files;
    private boolean showProgress = true;
    private boolean replaceExisting = false;

    public ImportMediaTask(ActionHost host, MediaFile[] files) {
        this.host = host;
        this.files = files;
    }

    public ImportMediaTask setShowProgress(boolean show) {
        this.showProgress = show;
        return this;
    }

    /** Whether a file of the same name in the export folder is replaced; else the copy gets a numbered name. */
    public ImportMediaTask setReplaceExisting(boolean replace) {
        this.replaceExisting = replace;
        return this;
    }

    private void exportFiles() {
        notifyStarted();
        PrivateFileSystem exportFs = GalleryManager.getExportFileSystem();
        List<ImportResult> results =
                exportFs.importFiles(true, replaceExisting, exportFs.root().getUserPath(), files).getResults();
        ArrayList<ExchangeFile> exported = new ArrayList<>(results.size());
        for (ImportResult result : results) {
            exported.add(result.getTargetFile());
        }
        notifyFinished();
        AsyncUtils.getExecutors()
                .mainThread()
                .execute(() -> {
                    if (exported.size() < files.length) {
                        notifyFailed(new IOException((files.length - exported.size()) + " files not exported"),
                                "export failed");
                    } else {
                        notifySucceeded(exported);
                    }
                });
    }

    @Override
    public void start(Activity activity) {
        if (showProgress) {
            createProgress(activity);
        }
        host.requestExport(activity, new ActionHost.PfsPermissionCallback() {
            @Override
            public void onSuccess() {
                AsyncUtils.getExecutors()
                        .background()
                        .execute(ImportMediaTask.this::exportFiles);
            }

            @Override
            public void onFailure(String msg) {
                AsyncUtils.getExecutors()
                        .mainThread()
                        .execute(() -> notifyFailed(new IOException(msg), msg));
            }
        });
    }
}
