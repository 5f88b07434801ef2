package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Each getter creates one shared instance lazily. It tests the field, then tests again under the
 * class lock before creating.
 */
public abstract class SingletonProviders {
    public static InlineExecutor getPrimaryPlayer() {
        if (InlineExecutor.instance != null) {
            return InlineExecutor.instance;
        }
        synchronized (InlineExecutor.class) {
            // The second test under the lock stops two threads that both saw null from each
            // creating an instance.
            if (InlineExecutor.instance == null) {
                InlineExecutor.instance = new InlineExecutor(0);
            }
        }
        return InlineExecutor.instance;
    }

    public static SecondaryPlayer getSecondaryPlayer() {
        if (SecondaryPlayer.instance != null) {
            return SecondaryPlayer.instance;
        }
        synchronized (SecondaryPlayer.class) {
            if (SecondaryPlayer.instance == null) {
                SecondaryPlayer.instance = new SecondaryPlayer(0);
            }
        }
        return SecondaryPlayer.instance;
    }

    public static TertiaryPlayer getTertiaryPlayer() {
        if (TertiaryPlayer.instance != null) {
            return TertiaryPlayer.instance;
        }
        synchronized (TertiaryPlayer.class) {
            if (TertiaryPlayer.instance == null) {
                TertiaryPlayer.instance = new TertiaryPlayer();
            }
        }
        return TertiaryPlayer.instance;
    }

    /**
     * The instance is kept in ColorMatrices.instance. Its Handler is bound to the main looper, so
     * work posted to it runs on the UI thread.
     */
    public static MainHandler getMainHandler() {
        if (ColorMatrices.instance != null) {
            return ColorMatrices.instance;
        }
        synchronized (ColorMatrices.class) {
            if (ColorMatrices.instance == null) {
                ColorMatrices.instance = new MainHandler(new Handler(Looper.getMainLooper()));
            }
        }
        return ColorMatrices.instance;
    }
}
