package lib.core.media.player.listener;

/**
 * Told of the play progress while the controls are shown: when they show, at each tick, and when they hide.
 */
public interface PlayerProgressListener {
    void onProgressStart();

    void onProgressChanged(long position, long bufferPosition, long durationMs);

    void onProgressEnd(long position);
}
