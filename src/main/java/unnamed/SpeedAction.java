package unnamed;

import vn.lanlalia.app.player.PlayerActivity;

/** Speed row: plays at the row's speed and closes the list. */
public final class SpeedAction extends ClickAction {
    public final float speed;

    public SpeedAction(PlayerActivity activity, float speed, int kind) {
        super(activity, kind);
        this.speed = speed;
    }

    @Override
    public void perform() {
        PlayerActivity activity = (PlayerActivity) target;
        activity.player.setPlaybackSpeed(speed);
        activity.hidePanel();
    }
}
