package lib.core.media.player.listener;

/**
 * Told of the player's state: 1 the media is prepared (its title and orientation are known), 2 it played to the end,
 * 10 the controls are shown, 11 they are hidden.
 */
public interface PlayerStateListener {
    void onStateChanged(int state);
}
