/*
 * Moves media files into a target album on a background executor, and shows a SelectAlbumTask
 * picker first when no album is given. Private files on the same private file system as the album
 * folder are moved in place. All other files, and any whose move fails, go through the gallery
 * file system import without copying or overwriting. The moved items are sorted by ascending
 * modify time and added to the album and its loaded media result, and each affected archive is
 * saved once. An empty file list is reported as cancelled before any progress dialog is created.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import util.LogTags;
import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;
import app.resources.ResourceIds;
import app.album.AlbumMediaResult;
import app.album.GalleryRoot;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.result.ImportResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class MoveFilesTask extends BaseFileTask<List<MediaFile>> {

	private final static String logTag = LogTags.of(MoveFilesTask.class);
	private final ActionHost owner;
	@Nullable
	private final Album album;
	private final MediaFile[] files;

	public MoveFilesTask(ActionHost owner, @Nullable Album album, List<MediaFile> files) {
		this.owner = owner;
		this.album = album;
		this.files = files.toArray(new MediaFile[0]);
	}

	public MoveFilesTask(ActionHost owner, @Nullable Album album, MediaFile... files) {
		this.owner = owner;
		this.album = album;
		this.files = files;
	}

	private void moveAndUpdate(Context context, Album album, MediaFile[] files) {
		notifyStarted();
		HashSet<AlbumArchive> modifiedAlbums = new HashSet<>();
		ArrayList<MediaFile> moved = new ArrayList<>(files.length);
		// Collects everything that cannot be moved directly, so it can go through a single import
		// call.
		LinkedList<ExchangeFile> nativeFilesToCopy = new LinkedList<>();
		for (MediaFile file : files) {
			ExchangeFile original = file.getFile();
			// Files outside the private file system are queued as their underlying exchange file.
			if (!(original instanceof PrivateFile)) {
				nativeFilesToCopy.add(original);
				continue;
			}
			PrivateFile privateFile = (PrivateFile) original;
			// A direct move needs the file and the album folder to share the same private file
			// system; otherwise the file is queued.
			if (privateFile.getPfs().equals(album.getFolder().getPfs())) {
				try {
					// A false result or an exception sends the file to the import path instead.
					if (privateFile.move(album.getFolder())) {
						AlbumArchive sAlbum = file.unlinkAlbumArchive(null);
						if (sAlbum != null) {
							sAlbum.removeMedia(file);
							modifiedAlbums.add(sAlbum);
						}
						moved.add(file);
					} else {
						nativeFilesToCopy.add(file);
					}
				} catch (Throwable t) {
					nativeFilesToCopy.add(file);
				}
				continue;
			}
			nativeFilesToCopy.add(file);
		}
		if (nativeFilesToCopy.size() > 0) {
			// copy them into the album
			List<ImportResult> results =
					GalleryManager.getFileSystem()
							.importFiles(false, false, album.getFolder().getUserPath(),
									nativeFilesToCopy.toArray(new
											ExchangeFile[0])).getResults();
			for (ImportResult result : results) {
				MediaFile imp = new MediaFile(result.getTargetFile());
				ExchangeFile source = result.getSourceFile();
				// Only MediaFile sources are tied to an archive, so only those are unlinked and
				// their archive saved.
				if (source instanceof MediaFile) {
					AlbumArchive sAlbum =
							((MediaFile) source).unlinkAlbumArchive(null);
					if (sAlbum != null) {
						sAlbum.removeMedia(((MediaFile) source));
						modifiedAlbums.add(sAlbum);
					}
				}
				moved.add(imp);
			}
		}
		// Sorting fixes the order in which the files are added, for example an older file before a
		// newer one, whichever path moved them.
		Collections.sort(moved, MediaFile.MODIFY_TIME_ASC);
		// all archived.
		for (MediaFile newFile : moved) {
			album.addMedia(newFile);
		}
		if (moved.size() > 0) {
			AlbumMediaResult res = album.getMediaResult();
			if (res != null) {
				res.addFiles(moved);
			}
			album.save();
		}
		for (AlbumArchive modified : modifiedAlbums) {
			modified.save();
		}
		notifyFinished();
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> notifySucceeded(moved));
	}

	@Override
	public void start(Activity activity) {
		if (files.length == 0) {
			notifyCancelled();
			return;
		}
		createProgress(activity);
		if (album == null) {
			GalleryManager.checkPermissionsThenLoad(activity, owner,
					new GalleryManager.GalleryCallback() {
						@Override
						public void onSuccess2(GalleryRoot galleryRoot) {
							// The picker lists each file's album, one entry per file whose archive
							// is an Album, followed by the main album. For example, two files from
							// album A give A, A, then the main album.
							LinkedList<Album> commonAlbums = new LinkedList<>();
							for (MediaFile file : files) {
								AlbumArchive archive = file.getAlbum();
								if (archive instanceof Album) {
									commonAlbums.add(((Album) archive));
								}
							}
							commonAlbums.add(GalleryManager.getFileRoot().getMainAlbum());
							SelectAlbumTask selectAlbumTask =
									new SelectAlbumTask(owner,
											GalleryManager.getAppContext().getString(ResourceIds.string.selectTargetAlbum),
											commonAlbums);
							selectAlbumTask.setOnSucceededListener((theAlbum) -> AsyncUtils.getExecutors()
									.background()
									.execute(() -> moveAndUpdate(activity,
											theAlbum, files)));
							selectAlbumTask.setOnFailedListener(MoveFilesTask.this::notifyFailed);
							selectAlbumTask.setOnCancelledListener(MoveFilesTask.this::notifyCancelled);
							AsyncUtils.getExecutors()
									.mainThread()
									.execute(() -> selectAlbumTask.start(activity));
						}

						@Override
						public void onFailure2(String errorMessage) {
							// A failed permission check or gallery load ends the task as
							// cancelled.
							AsyncUtils.getExecutors()
									.mainThread()
									.execute(MoveFilesTask.this::notifyCancelled);
						}
					});
		} else {
			AsyncUtils.getExecutors()
					.background()
					.execute(() -> moveAndUpdate(activity, album, files));
		}
	}
}
