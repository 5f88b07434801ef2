package unnamed;

import vn.lanlalia.app.player.PlayerActivity;

/** What the picture-in-picture controls see of the player. */
public final class PlayerBridge {
    public final PlayerActivity activity;

    public PlayerBridge(PlayerActivity activity) {
        this.activity = activity;
    }

    /** Playing as the user asked it, buffering included, the same state togglePlayback flips. */
    public boolean isPlaying() {
        return activity.player.getPlayWhenReady();
    }
}
