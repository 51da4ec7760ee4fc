/*
 * Imports exchange files into an album's folder through the gallery file system. Files are moved
 * by default, or copied when setCopyFiles(true) is set. If no album is given, a permission check
 * and gallery load come first, then a SelectAlbumTask lets the user pick the target; the import
 * itself runs on a background executor. Each import target becomes a new MediaFile added to the
 * album, moved sources are removed from their former archives, and every changed archive is saved
 * once. On Android R and later, moved MediaStore sources are collected into a batch delete request
 * that the user must approve.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;
import android.app.PendingIntent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import util.BuildCompat;
import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;
import app.album.AlbumMediaResult;
import app.album.GalleryRoot;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.interfaces.BatchDispatcher;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.MediaStoreExchangeFile;
import com.seltatra.lib.pfs.result.ImportResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ImportFilesTask extends BaseFileTask<List<MediaFile>> {

	private final ActionHost owner;
	@Nullable
	private final Album album;

	private final String albumName;
	private final ExchangeFile[] files;
	/**
	 * These flags are read on the background thread, so they must be set before start is called.
	 */
	private boolean copyFiles = false;
	private boolean overwrite = false;

	public ImportFilesTask(ActionHost owner, @Nullable Album album, String name, List<ExchangeFile> files) {
		this.owner = owner;
		this.album = album;
		this.albumName = name;
		this.files = files.toArray(new ExchangeFile[0]);
	}

	public ImportFilesTask(ActionHost owner, @Nullable Album album, String name, ExchangeFile... files) {
		this.owner = owner;
		this.album = album;
		this.albumName = name;
		this.files = files;
	}

	/**
	 * Copy files into the album.
	 * By default, the files are moved into the album.
	 *
	 * @param yes yes to copy files.
	 * @return task.
	 */
	public ImportFilesTask setCopyFiles(boolean yes) {
		this.copyFiles = yes;
		return this;
	}

	/**
	 * Should overwrite if same name exists.
	 * Default: no.
	 *
	 * @param yes yes to overwrite.
	 * @return task.
	 */
	public ImportFilesTask setOverwrite(boolean yes) {
		this.overwrite = yes;
		return this;
	}

	private void importAndUpdate(Activity activity, Album album,
	                             ExchangeFile[] files) {
		notifyStarted();
		// MediaStore.createDeleteRequest exists only from Android R, and only a move needs the
		// sources removed; copies leave them in place.
		boolean deleteSourceNow = BuildCompat.isAtLeastR() && !copyFiles;
		BatchDispatcher<MediaStoreExchangeFile> batchDeleteDispatcher = null;
		if (deleteSourceNow) {
			batchDeleteDispatcher =
					new BatchDispatcher<>((way, access) -> {
						ArrayList<Uri> uris = new ArrayList<>(way.size());
						for (MediaStoreExchangeFile file : way) {
							uris.add(file.getFileUri());
						}
						PendingIntent pendingIntent =
								MediaStore.createDeleteRequest(GalleryManager.getAppContext()
										.getContentResolver(), uris);
						try {
							activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
									1301, null, 0, 0, 0);
						} catch (Throwable e) {
							// ignore errors
						}
					}, null);

			// A file takes part if it is a MediaStoreExchangeFile or a MediaFile wrapping one; it
			// is marked active and given the dispatcher as its batch handler. All other files are
			// skipped.
			for (ExchangeFile file : files) {
				MediaStoreExchangeFile mediaStoreExchangeFile = null;
				if (file instanceof MediaStoreExchangeFile) {
					mediaStoreExchangeFile = ((MediaStoreExchangeFile) file);
				} else if ((file instanceof MediaFile &&
						((MediaFile) file).getFile() instanceof MediaStoreExchangeFile)) {
					mediaStoreExchangeFile =
							(MediaStoreExchangeFile) ((MediaFile) file).getFile();
				}
				if (mediaStoreExchangeFile != null) {
					batchDeleteDispatcher.markActive(mediaStoreExchangeFile);
					mediaStoreExchangeFile.setBatchHandler(batchDeleteDispatcher);
				}
			}
		}
		// Each result pairs a source file with the target file created inside the album's folder.
		List<ImportResult> results =
				GalleryManager.getFileSystem().importFiles(copyFiles, overwrite,
						album.getFolder().getUserPath(), files).getResults();
		if (batchDeleteDispatcher != null) {
			// the items that failed stay where they are; the imported ones are deleted
			batchDeleteDispatcher.dropActive();
		}
		HashSet<AlbumArchive> modifiedAlbums = new HashSet<>();
		ArrayList<MediaFile> imported = new ArrayList<>(results.size());
		for (ImportResult result : results) {
			MediaFile imp = new MediaFile(result.getTargetFile());
			// In copy mode the sources stay linked to their archives; only a move detaches them.
			if (!copyFiles) {
				ExchangeFile source = result.getSourceFile();
				if (source instanceof MediaFile) {
					AlbumArchive sAlbum =
							((MediaFile) source).unlinkAlbumArchive(null);
					if (sAlbum != null) {
						sAlbum.removeMedia((MediaFile) source);
						modifiedAlbums.add(sAlbum);
					}
				}
			}
			imported.add(imp);
		}
		// all archived.
		for (MediaFile newFile : imported) {
			album.addMedia(newFile);
		}
		// The album and its media result are updated only when at least one file was imported;
		// zero results means no album save.
		if (imported.size() > 0) {
			AlbumMediaResult res = album.getMediaResult();
			// The media result may be null, and then only the in-memory result update is skipped.
			if (res != null) {
				res.addFiles(imported);
			}
			album.save();
		}
		for (AlbumArchive modified : modifiedAlbums) {
			modified.save();
		}
		notifyFinished();
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> notifySucceeded(imported));
	}

	@Override
	public void start(Activity activity) {
		createProgress(activity);
		if (album == null) {
			GalleryManager.checkPermissionsThenLoad(activity, owner, new GalleryManager.GalleryCallback() {
				@Override
				public void onSuccess2(GalleryRoot galleryRoot) {
					SelectAlbumTask selectAlbumTask =
							new SelectAlbumTask(owner, albumName,
									GalleryManager.getFileRoot().getMainAlbum());
					// Once the user picks an album, the import moves to the background executor
					// with that album.
					selectAlbumTask.setOnSucceededListener((theAlbum) -> AsyncUtils.getExecutors()
							.background()
							.execute(() -> importAndUpdate(activity, theAlbum, files)));
					// A failure or cancel in the album picker is passed on as this task's own
					// failure or cancel.
					selectAlbumTask.setOnFailedListener(ImportFilesTask.this::notifyFailed);
					selectAlbumTask.setOnCancelledListener(ImportFilesTask.this::notifyCancelled);
					// The picker shows UI, so it is started on the main thread, while this gallery
					// callback may arrive on another thread.
					AsyncUtils.getExecutors()
							.mainThread()
							.execute(() -> selectAlbumTask.start(activity));
				}

				@Override
				public void onFailure2(String errorMessage) {
					AsyncUtils.getExecutors()
							.mainThread()
							.execute(ImportFilesTask.this::notifyCancelled);
				}
			});
		} else {
			AsyncUtils.getExecutors()
					.background()
					.execute(() -> importAndUpdate(activity, album, files));
		}
	}

}
