package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * What the player channel keeps between player screens: the open PlayerActivity (held weakly, set
 * while it lives) and the data-usage label Dart last gave.
 */
public final class PlayerSession {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static WeakReference<PlayerActivity> current;
    public static String dataUsageLabel;

    /** The open player, or null when none is open or it is finishing. */
    public static PlayerActivity currentActivity() {
        PlayerActivity activity = current != null ? current.get() : null;
        return activity != null && !activity.isFinishing() ? activity : null;
    }
}
