package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stands in for AndroidX EmojiCompat. Load state: 0 loading, 1 loaded, 2 failed, 3 not started.
 * No emoji font is loaded here: processing marks each supplementary-plane symbol with an EmojiSpan.
 */
public final class EmojiManager {
    public static volatile EmojiManager instance;
    public final Object lock = new ReentrantReadWriteLock();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Set initCallbacks = new LinkedHashSet();
    public volatile int loadState = 3;

    public static EmojiManager get() {
        EmojiManager manager = instance;
        Checks.checkState(manager != null);
        return manager;
    }

    public int getLoadState() {
        ((ReadWriteLock) this.lock).readLock().lock();
        try {
            return this.loadState;
        } finally {
            ((ReadWriteLock) this.lock).readLock().unlock();
        }
    }

    /** Loading ended (failure null on success); the waiting callbacks are told on the main thread. */
    public void onLoaded(Throwable failure) {
        List callbacks;
        ((ReadWriteLock) this.lock).writeLock().lock();
        try {
            this.loadState = failure == null ? 1 : 2;
            callbacks = new ArrayList(this.initCallbacks);
            this.initCallbacks.clear();
        } finally {
            ((ReadWriteLock) this.lock).writeLock().unlock();
        }
        this.mainHandler.post(new ListenerDispatchTask(callbacks, this.loadState, failure));
    }

    public CharSequence process(CharSequence text, int start, int end) {
        // Text that is not a Spannable comes back unmarked here, while EmojiCompat copies it into
        // a new spannable and marks that.
        if (!(text instanceof Spannable)) {
            return text;
        }
        Spannable spannable = (Spannable) text;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(spannable, i);
            int next = i + Character.charCount(codePoint);
            // Only lone supplementary-plane symbols get a span, while EmojiCompat also matches
            // multi-code-point sequences and emoji in the basic plane.
            if (Character.isSupplementaryCodePoint(codePoint) && Character.getType(codePoint) == Character.OTHER_SYMBOL
                    && spannable.getSpans(i, next, EmojiSpan.class).length == 0) {
                spannable.setSpan(new EmojiSpan(codePoint), i, next, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = next;
        }
        return text;
    }

    /** Marks one emoji in processed text. */
    public static final class EmojiSpan {
        public final int codePoint;

        public EmojiSpan(int codePoint) {
            this.codePoint = codePoint;
        }
    }
}
