package com.seltatra.lib.pfs.player;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seltatra.lib.pfs.file.FileDescriptorProxy;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;
import com.seltatra.lib.pfs.file.exchange.MediaStoreExchangeFile;

import java.io.IOException;
import java.util.Locale;

import lib.core.media.player.listener.PlayerProgressListener;
import lib.core.media.player.listener.PlayerStateListener;

/**
 * Plays one video or audio file at a time on a {@link MediaPlayer}, into the player view of the screen showing it.
 * The media goes on playing when that screen leaves without releasing it, and a new screen can show it again.
 * <p>
 * Playing starts once prepared (state 1) and the controls show (state 10 and the progress) for three seconds. A tap
 * on the player view pauses or resumes and shows the controls again; while paused they stay. Orientation 1 is
 * portrait, 2 landscape: given by the caller, or else that of the video's frame.
 */
public class PlayerController {
    private static final int CONTROLS_SHOWN_MS = 3000;
    private static final int TICK_MS = 1000;

    private static PlayerController instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Runnable hide = this::hideController;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            display = holder;
            if (player != null) {
                player.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (holder == display) {
                display = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        }
    };

    private final Context context;
    private MediaPlayer player;
    private FileDescriptorProxy descriptor;
    private ExchangeFile currentFile;
    private SurfaceHolder display;
    private boolean prepared;
    private int orientation;
    private PlayerStateListener stateListener;
    private PlayerProgressListener progressListener;

    public static synchronized PlayerController getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerController(context.getApplicationContext());
        }
        return instance;
    }

    private PlayerController(Context context) {
        this.context = context;
    }

    public void setStateListener(PlayerStateListener listener) {
        stateListener = listener;
    }

    public void setProgressListener(PlayerProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Shows the file in the player view (a ViewGroup the video surface is put in) and plays it; the file already
     * playing is just shown again.
     */
    public void play(Activity activity, ExchangeFile file, int orientation, View playerView) throws IOException {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SurfaceView surface = new SurfaceView(activity);
        surface.getHolder().addCallback(surfaceCallback);
        ((ViewGroup) playerView).addView(surface, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.setOnClickListener(v -> togglePlay());

        if (player != null && file.equals(currentFile)) {
            if (prepared) {
                notifyState(1);
                showController();
            }
            return;
        }
        release();
        currentFile = file;
        this.orientation = orientation;
        player = new MediaPlayer();
        try {
            setDataSource(file);
        } catch (IOException | RuntimeException e) {
            release();
            throw e;
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (this.orientation != 1 && this.orientation != 2) {
                this.orientation = mp.getVideoWidth() > mp.getVideoHeight() ? 2 : 1;
            }
            notifyState(1);
            mp.start();
            showController();
        });
        player.setOnCompletionListener(mp -> {
            notifyState(2);
            showController();
        });
        if (display != null) {
            player.setDisplay(display);
        }
        player.prepareAsync();
    }

    private void setDataSource(ExchangeFile file) throws IOException {
        if (file instanceof PrivateFile) {
            descriptor = ((PrivateFile) file).getFileDescriptorProxy();
            player.setDataSource(descriptor.getFileDescriptor());
        } else if (file instanceof LocalExchangeFile) {
            player.setDataSource(((LocalExchangeFile) file).getLocalFile().getPath());
        } else if (file instanceof MediaStoreExchangeFile) {
            player.setDataSource(context, ((MediaStoreExchangeFile) file).getFileUri());
        } else {
            throw new IOException("No way to play " + file.getName());
        }
    }

    private void togglePlay() {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        showController();
    }

    private void showController() {
        notifyState(10);
        if (progressListener != null) {
            progressListener.onProgressStart();
        }
        handler.removeCallbacks(hide);
        handler.removeCallbacks(tick);
        tick();
        if (player.isPlaying()) {
            handler.postDelayed(hide, CONTROLS_SHOWN_MS);
        }
    }

    private void tick() {
        if (player == null) {
            return;
        }
        if (progressListener != null) {
            long duration = getDuration();
            progressListener.onProgressChanged(getCurrentPosition(), duration, duration);
        }
        if (player.isPlaying()) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void hideController() {
        handler.removeCallbacks(hide);
        handler.removeCallbacks(tick);
        notifyState(11);
        if (progressListener != null) {
            progressListener.onProgressEnd(getCurrentPosition());
        }
    }

    private void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public boolean hasMedia() {
        return player != null;
    }

    public ExchangeFile getCurrentFile() {
        return currentFile;
    }

    public String getTitle() {
        return currentFile == null ? null : currentFile.getName();
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** "m:ss", or "h:mm:ss" from an hour on. */
    public String formatTime(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public void release() {
        handler.removeCallbacks(hide);
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        if (descriptor != null) {
            descriptor.close();
            descriptor = null;
        }
        currentFile = null;
        prepared = false;
    }
}
