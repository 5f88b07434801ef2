package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Each getter creates one shared instance lazily. It tests the field, then tests again under the
 * class lock before creating.
 */
public abstract class SingletonProviders {
    public static InlineExecutor getInlineExecutor() {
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

    public static SecondarySingleton getSecondarySingleton() {
        if (SecondarySingleton.instance != null) {
            return SecondarySingleton.instance;
        }
        synchronized (SecondarySingleton.class) {
            if (SecondarySingleton.instance == null) {
                SecondarySingleton.instance = new SecondarySingleton(0);
            }
        }
        return SecondarySingleton.instance;
    }

    public static TertiarySingleton getTertiarySingleton() {
        if (TertiarySingleton.instance != null) {
            return TertiarySingleton.instance;
        }
        synchronized (TertiarySingleton.class) {
            if (TertiarySingleton.instance == null) {
                TertiarySingleton.instance = new TertiarySingleton();
            }
        }
        return TertiarySingleton.instance;
    }

    /**
     * The instance is kept in MainHandlerHolder.instance. Its Handler is bound to the main looper, so
     * work posted to it runs on the UI thread.
     */
    public static MainHandler getMainHandler() {
        if (MainHandlerHolder.instance != null) {
            return MainHandlerHolder.instance;
        }
        synchronized (MainHandlerHolder.class) {
            if (MainHandlerHolder.instance == null) {
                MainHandlerHolder.instance = new MainHandler(new Handler(Looper.getMainLooper()));
            }
        }
        return MainHandlerHolder.instance;
    }
}
