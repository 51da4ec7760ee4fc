/*
 * Exports media files into a temporary export folder on a background thread, then opens the system
 * share chooser for the exported copies. Files whose export returns no result are skipped; if none
 * are left, the task fails with "share failed". One file gets a single-item share intent, and
 * several get a multi-item intent built from share URIs under the export authority. The chooser is
 * started and success reported on the main thread, with a new list holding the exported files.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.base.util.ListUtils;
import util.LogTags;
import util.StreamUtils;
import app.resources.GalleryManager;
import app.resources.ResourceIds;

import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;
import com.seltatra.lib.pfs.result.ExportResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareFilesTask extends BaseFileTask<List<ExchangeFile>> {
	private final static String logTag = LogTags.of(ShareFilesTask.class);
	private final List<MediaFile> files;

	public ShareFilesTask(MediaFile file) {
		this(ListUtils.listOf(file));
	}
	public ShareFilesTask(List<MediaFile> files) {
		this.files = files;
	}

	private void shareFiles(Activity activity) {
		notifyStarted();
		ArrayList<LocalExchangeFile> exported = new ArrayList<>(files.size());
		for (MediaFile file : files) {
			LocalExchangeFile exportedFile = exportToLocal(file.getFile(),
					GalleryManager.getTempExportFolder());
			if (exportedFile == null) {
				continue;
			}
			exported.add(exportedFile);
		}

		Intent shareIntent = createShareIntent(activity, GalleryManager.getTempExportAuthToken(),
				exported);
		if (shareIntent == null) {
			// notifyFailed also closes the progress dialog through BaseFileTask.
			notifyFailed(new IllegalStateException(), "share failed");
			return;
		}
		notifyFinished();
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> {
					// Opening the chooser needs the activity on the main thread, which is why this
					// runs after the background export.
					activity.startActivity(Intent.createChooser(shareIntent,
							activity.getString(ResourceIds.string.shareVia)));
					notifySucceeded(new ArrayList<>(exported));
				});
	}

	/**
	 * The target has the source's name inside targetDir. The first result's target is returned, or
	 * null when the export produced no results.
	 */
	private static LocalExchangeFile exportToLocal(ExchangeFile file, File targetDir) {
		List<ExportResult> results =
				PrivateFileSystem.exportFile(new LocalExchangeFile(new File(targetDir,
						file.getName())), file).getResults();
		if (results.size() == 0) {
			return null;
		}
		return (LocalExchangeFile) results.get(0)
				.getTargetFile();
	}

	private static Intent createSingleShareIntent(Context context, String authority,
	                                              LocalExchangeFile file) {
		Intent shareIntent = StreamUtils.createShareIntent(context, authority,
				file.getLocalFile());
		FileType type = file.getType();
		if (GalleryManager.isImage(type)) {
			shareIntent.setType("image/*");
		} else if (GalleryManager.isPlayable(type)) {
			shareIntent.setType("video/*");
		}
		return shareIntent;
	}

	private static Intent createShareIntent(Context context, String authToken,
	                                        List<LocalExchangeFile> files) {
		if (files.size() == 0) {
			return null;
		}
		if (files.size() == 1) {
			return createSingleShareIntent(context, authToken, files.get(0));
		}
		boolean mixed = false;
		ArrayList<Uri> uris = new ArrayList<>(files.size());

		for (LocalExchangeFile item : files) {
			uris.add(StreamUtils.getShareUri(context, authToken, item.getLocalFile()));
			if (GalleryManager.isPlayable(item.getType())) {
				mixed = true;
			}
		}
		return StreamUtils.createMultiShareIntent(authToken, mixed ? "video/*" : "image/*", uris);
	}

	@Override
	public void start(Activity activity) {
		// The progress dialog is created here and shown by notifyStarted inside shareFiles.
		createProgress(activity);
		AsyncUtils.getExecutors()
				.background()
				.execute(()-> shareFiles(activity));
	}
}
