package app.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.album.GalleryRoot;
import app.transform.RotateTransformation;
import app.gallery.core.network.ConnectionInfo;
import app.gallery.core.prefs.GalleryPrefs;
import app.gallery.resources.ActionHost;
import app.constant.IntentKeys;
import app.core.AdRequest;
import app.resources2.AdDisplay;
import app.resources2.AdPlaceSpec;

import base.text.outline.util.LogHelper;
import lib.android.common.result.MountResult;
import util.LogTags;
import app.core.callback.AdLoadListener;
import base.lib.image.loader.ImageLoaderInit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.ui.CameraActivity;
import com.lanrelor.ngallery.ui.GalleryActivity;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.commons.file.FileType;
import com.seltatra.commons.interfaces.ProceedCallback;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.lib.pfs.PfsConfig;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.compat.PfsCompatType;
import com.seltatra.lib.pfs.file.PfsGlideApp;
import com.seltatra.lib.pfs.file.PfsGlideRequest;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Gallery entry-point control
 */
public final class GalleryManager {
    private static final String LOG_TAG = LogTags.forClass(GalleryManager.class);
    private static final String PREFS_NAME = "prism.gallery";
    private static final String RESIDE_PATH_KEY = "pfs.import.residePath";
    public static final String TRASH_ALBUM_NAME = "Trash";
    public static final String MAIN_ALBUM_NAME = "main album";
    @Deprecated
    private static final String NOMEDIA_FILE_NAME = ".nomedia";
    @Nullable
    private static ActivityDelegate uiCallback = null;
    /**
     * protected file system being used
     */
    private static PrivateFileSystem fileSystem;
    /**
     * root folder of gallery
     */
    private static GalleryRoot fileRoot;
    private static GalleryConfig config;

    //region Gallery Mounting

    /**
     * Check permissions and load the filesystem
     *
     * @param activity     activity
     * @param permRequest  Permission Request
     * @param galleryRootCallback callback containing initialized gallery file system root
     */
    public static void checkPermissionsThenLoad(Activity activity, final ActionHost permRequest, @Nullable final GalleryCallback galleryRootCallback) {
        final GalleryRoot galleryRoot = fileRoot;

        ActionHost.PfsPermissionCallback callback = new ActionHost.PfsPermissionCallback() {
            @Override
            public void onSuccess() {
                AsyncUtils.getExecutors().workerExecutor().execute(() -> {
                            galleryRoot.ensureLoaded();
                            if (null != galleryRootCallback) {
                                galleryRootCallback.onSuccess2(galleryRoot);
                            }
                        }
                );
            }

            @Override
            public void onFailure(String msg) {
                if (null != galleryRootCallback) {
                    galleryRootCallback.onFailure2(msg);
                }
            }
        };
        permRequest.request(activity, callback);
    }

    /**
     * Check permissions, then save the gallery root
     *
     * @param activity    activity
     * @param permRequest Permission Request
     * @param galleryRootCallback callback containing initialized gallery file system root
     */
    public static void checkPermissionsThenSave(Activity activity, final ActionHost permRequest, @Nullable final GalleryCallback galleryRootCallback) {
        final GalleryRoot galleryRoot = fileRoot;

        ActionHost.PfsPermissionCallback callback = new ActionHost.PfsPermissionCallback() {
            @Override
            public void onSuccess() {
                AsyncUtils.getExecutors().workerExecutor().execute(() -> {
                    galleryRoot.save();
                    if (galleryRootCallback != null) {
                        galleryRootCallback.onSuccess2(galleryRoot);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                if (null != galleryRootCallback) {
                    galleryRootCallback.onFailure2(msg);
                }
            }
        };
        permRequest.request(activity, callback);
    }

    /**
     * Persist export path on successful mount
     */
    private static void persistExportPath() {
        PrivateFileSystem.saveExportPathConfigured();
    }

    /**
     * Persist reside path on successful mount
     */
    private static void persistResidePath() {
        getPrefs().edit().putString(RESIDE_PATH_KEY, fileSystem.getResidePath()).apply();
    }

    /**
     * Opens the gallery from the launcher's gallery icon, after the ad of opening an app when one is ready.
     */
    public static void startGallery(Activity activity) {
        openGalleryMode3(activity);
    }

    /**
     * Takes a photo into the gallery from the launcher's camera icon; the user picks the album.
     */
    public static void startCamera(Activity activity) {
        CameraActivity.startImageCapture(activity, null);
    }

    /**
     * Records a video into the gallery from the launcher's video camera icon; the user picks the album.
     */
    public static void startVideoCamera(Activity activity) {
        CameraActivity.startVideoCapture(activity, null);
    }

    public static void openGalleryMode3(Context context) {
        launchGalleryWithAd(context, 3);
    }

    public static void openGalleryMode4(Context context) {
        launchGalleryWithAd(context, 4);
    }

    public static void openGalleryMode10(Context context) {
        launchGalleryWithAd(context, 10);
    }

    private static void launchGalleryWithAd(final Context context, final int startGalleryCmd) {
        new AdRequest.Builder().setPlacementId("open_gallery").setListener(new AdLoadListener() {
            @Override
            public void onData(Object ad) {
                ((AdDisplay) ad).show(context, null);
            }

            @Override
            public void onClose() {
                super.onClose();
                startGalleryActivity(context, startGalleryCmd);
            }

            @Override
            public void onError(int i) {
                super.onError(i);
                startGalleryActivity(context, startGalleryCmd);
            }
        }).build().load(context, new AdPlaceSpec.Builder(context).withSite(IntentKeys.AdKeys.openGuestAppAd).build());
    }

    static void onResidePathMounted() {
        persistResidePath();
    }

    static void onExportPathMounted() {
        persistExportPath();
    }

    public static void changeExportMountPath(@NonNull final Activity activity, final int request, @NonNull final PrivateFileSystem.MountCallback callback) {
        PrivateFileSystem.MountCallback callback2 = new PrivateFileSystem.MountCallback() {
            @Override
            public void onMountResult(MountResult mountResult) {
                callback.onMountResult(mountResult);
            }

            @Override
            public void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb) {
                callback.onCompatPrompt(fileSystemCompatType, clue, cancelCb);
            }

            @Override
            public void onMountFinished(PrivateFileSystem.MountResultCode mountResultCode) {
                if (mountResultCode == PrivateFileSystem.MountResultCode.SUCCESS) {
                    GalleryManager.onExportPathMounted();
                }
                callback.onMountFinished(mountResultCode);
            }
        };
        getExportFileSystem().changeMountPath(activity, request, callback2);
    }

    public static void changeResideMountPath(@NonNull final Activity activity, final int request, @NonNull final PrivateFileSystem.MountCallback callback) {
        PrivateFileSystem.MountCallback callback2 = new PrivateFileSystem.MountCallback() {
            @Override
            public void onMountResult(MountResult mountResult) {
                callback.onMountResult(mountResult);
            }

            @Override
            public void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb) {
                callback.onCompatPrompt(fileSystemCompatType, clue, cancelCb);
            }

            @Override
            public void onMountFinished(PrivateFileSystem.MountResultCode mountResultCode) {
                if (mountResultCode == PrivateFileSystem.MountResultCode.SUCCESS) {
                    GalleryManager.onResidePathMounted();
                }
                callback.onMountFinished(mountResultCode);
            }
        };
        fileSystem.changeMountPath(activity, request, callback2);
    }

    public static void mountExport(@NonNull Activity activity, int request, @NonNull final PrivateFileSystem.MountCallback callback) {
        PrivateFileSystem.MountCallback callback2 = new PrivateFileSystem.MountCallback() {
            @Override
            public void onMountResult(MountResult mountResult) {
                callback.onMountResult(mountResult);
            }

            @Override
            public void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb) {
                callback.onCompatPrompt(fileSystemCompatType, clue, cancelCb);
            }

            @Override
            public void onMountFinished(PrivateFileSystem.MountResultCode mountResultCode) {
                if (mountResultCode == PrivateFileSystem.MountResultCode.SUCCESS) {
                    GalleryManager.onExportPathMounted();
                }
                callback.onMountFinished(mountResultCode);
            }
        };
        getExportFileSystem().mount(activity, request, callback2);
    }

    public static void mountReside(@NonNull Activity activity, int request, @NonNull final PrivateFileSystem.MountCallback callback) {
        PrivateFileSystem.MountCallback callback2 = new PrivateFileSystem.MountCallback() {
            @Override
            public void onMountResult(MountResult mountResult) {
                callback.onMountResult(mountResult);
            }

            @Override
            public void onCompatPrompt(PfsCompatType fileSystemCompatType, String clue, ProceedCallback cancelCb) {
                callback.onCompatPrompt(fileSystemCompatType, clue, cancelCb);
            }

            @Override
            public void onMountFinished(PrivateFileSystem.MountResultCode mountResultCode) {
                if (mountResultCode == PrivateFileSystem.MountResultCode.SUCCESS) {
                    GalleryManager.onResidePathMounted();
                }
                callback.onMountFinished(mountResultCode);
            }
        };
        fileSystem.mount(activity, request, callback2);
    }

    private static void startGalleryActivity(Context context, int startGalleryCmd) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("KEY_START_GALLEY_CMD", startGalleryCmd);
        if (!GalleryPrefs.hasShownProVersionAd(context)) {
            intent.putExtra("KEY_SHOW_PROVERSION_AD", getConfig().isShowProVersionAd());
            GalleryPrefs.setShownProVersionAd(context, true);
        }
        context.startActivity(intent);
    }

    @Nullable
    public static ActivityDelegate getUiCallback() {
        return uiCallback;
    }

    public static Context getAppContext() {
        return PrivateFileSystem.getAppContext();
    }

    public static String getTempExportAuthToken() {
        return PrivateFileSystem.getTempExportAuth();
    }

    public static File getTempExportFolder() {
        return new File(PrivateFileSystem.getTempExportPath());
    }

    public static GalleryConfig getConfig() {
        return config;
    }

    public static String getExportPath() {
        return PrivateFileSystem.getExportPathConfigured();
    }

    public static GalleryRoot getFileRoot() {
        return fileRoot;
    }

    /**
     * The loaded album whose folder, relative to the gallery root, is the dir; null for none.
     */
    @Nullable
    public static Album findAlbumByDir(@Nullable String dir) {
        return fileRoot.getAlbum(dir);
    }

    @SuppressLint("CheckResult")
    public static PfsGlideRequest<Drawable> loadDrawableResIcon(int drawable, boolean cropCircle) {
        RequestOptions options = new RequestOptions();
        if (cropCircle) {
            options.dontAnimate();
        } else {
            options.fitCenter();
        }
        return PfsGlideApp.with(GalleryManager.getAppContext()).load(drawable).apply(options);
    }

    @SuppressLint("CheckResult")
    public static PfsGlideRequest<Drawable> loadMediaIcon(MediaFile mediaFile, boolean cropCircle, boolean rotated) {
        RequestOptions options = new RequestOptions();
        if (cropCircle) {
            options.dontAnimate();
        } else {
            options.fitCenter();
        }
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        float rotationDegree = rotated ? 90 * mediaFile.getRotation() : 0;
        PfsGlideRequest<Drawable> glideRequest = PrivateFileSystem.getIconGlideRequest(mediaFile.getFile());
        glideRequest.apply(options);
        if (rotationDegree > 0) {
            glideRequest.transform(new RotateTransformation(rotationDegree));
        }
        return glideRequest;
    }

    @SuppressLint("CheckResult")
    public static PfsGlideRequest<Drawable> loadExchangeIcon(ExchangeFile exchangeFile, boolean cropCircle) {
        RequestOptions options = new RequestOptions();
        if (cropCircle) {
            options.dontAnimate();
        } else {
            options.fitCenter();
        }
        return PrivateFileSystem.getIconGlideRequest(exchangeFile).apply(options);
    }

    public static String getResidePath() {
        return getPrefs().getString(RESIDE_PATH_KEY, config.getDefaultResidePath());
    }

    public static PrivateFileSystem getExportFileSystem() {
        return PrivateFileSystem.getExportPfs();
    }

    public static PrivateFileSystem getFileSystem() {
        return fileSystem;
    }

    private static SharedPreferences getPrefs() {
        return GalleryManager.getAppContext().getSharedPreferences(PREFS_NAME, 0);
    }

    public static void initialize(Context context, @Nullable ActivityDelegate cb, GalleryConfig config) {
        if (null == uiCallback) {
            uiCallback = cb;
        }
        if (null == GalleryManager.config) {
            GalleryManager.config = config;
        }

        ImageLoaderInit.init(context);

        // init fileSystem
        PrivateFileSystem.init(context, cb);

        if (null == fileSystem) {
            try {
                final String residePath = getResidePath();
                final String uuid = new File(residePath).getName();
                PfsConfig peConfig = PfsConfig.builder().residePath(residePath).uuid(uuid).build();
                fileSystem = PrivateFileSystem.getInstance(peConfig);
            } catch (IOException e) {
                throw new GaiaRuntimeException(LogHelper.newBuilderFromString("FATAL exception: ").append(e.getMessage()).toString(), e);
            }
        }

        if (null == fileRoot) {
            fileRoot = new GalleryRoot(fileSystem.root());
        }


        ConnectionInfo connectionInfo = ConnectionInfo.getInstance();
        connectionInfo.init(context);
    }
    //endregion Gallery Mounting

    //region File Tree

    public static boolean isImage(FileType fileType) {
        return fileType == FileType.IMAGE;
    }

    public static boolean isVideo(FileType fileType) {
        return fileType == FileType.VIDEO;
    }

    public static boolean isMedia(FileType fileType) {
        return fileType == FileType.IMAGE || fileType == FileType.VIDEO || fileType == FileType.AUDIO;
    }

    public static boolean isPlayable(FileType fileType) {
        return fileType == FileType.VIDEO || fileType == FileType.AUDIO;
    }

    /**
     * Whether the album is the phone's camera folder (DCIM/Camera), whose media store bucket id is its path's hash.
     */
    public static boolean isCameraAlbum(AlbumArchive album) {
        String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera";
        return album.getPath().equals(String.valueOf(cameraPath.toLowerCase(Locale.ROOT).hashCode()));
    }

    /**
     * Whether the album lists the latest media of all folders: the gallery keeps no such album.
     */
    public static boolean isRecentAlbum(AlbumArchive album) {
        return false;
    }

    public interface GalleryCallback {
        void onSuccess2(GalleryRoot root);

        void onFailure2(String msg);
    }
}
