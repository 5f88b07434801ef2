/*
 * Builds picture-in-picture parameters from three RemoteActions whose broadcast PendingIntents are
 * limited to this app's package. params reads bridge.isPlaying when it is built, so the middle
 * button shows the right choice only if params is rebuilt after playing starts or stops.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * The player's picture-in-picture buttons: each sends ACTION to this app with the controller's
 * token and the button's PipAction code, which MultiActionReceiver kind 4 acts on.
 */
public final class PipController {
    public static final String ACTION = "vn.lanlalia.app.player.PIP";
    public final PlayerBridge bridge;
    public final String token;

    public PipController(PlayerBridge bridge, String token) {
        this.bridge = bridge;
        this.token = token;
    }

    /** Rewind, then play or pause by the current state, then forward (API 26+). */
    public PictureInPictureParams params() {
        ArrayList<RemoteAction> actions = new ArrayList<>();
        actions.add(action(PipAction.REWIND, android.R.drawable.ic_media_rew, "Lùi 10 giây"));
        if (bridge.isPlaying()) {
            actions.add(action(PipAction.PAUSE, android.R.drawable.ic_media_pause, "Tạm dừng"));
        } else {
            actions.add(action(PipAction.PLAY, android.R.drawable.ic_media_play, "Phát"));
        }
        actions.add(action(PipAction.FORWARD, android.R.drawable.ic_media_ff, "Tới 10 giây"));
        return new PictureInPictureParams.Builder().setActions(actions).build();
    }

    /**
     * The request code is the action's code, so each button gets its own PendingIntent; with equal
     * codes the intents would match and FLAG_UPDATE_CURRENT would make them share one set of
     * extras.
     */
    private RemoteAction action(PipAction action, int icon, String title) {
        PlayerActivity activity = bridge.activity;
        // setPackage keeps the broadcast to this app's own receivers.
        Intent intent = new Intent(ACTION).setPackage(activity.getPackageName())
                .putExtra("hh.pipToken", token).putExtra("hh.pipAction", action.getCode());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a new
        // token takes effect; FLAG_IMMUTABLE stops the sender from changing them.
        PendingIntent pending = PendingIntent.getBroadcast(activity, action.getCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new RemoteAction(Icon.createWithResource(activity, icon), title, title, pending);
    }
}
