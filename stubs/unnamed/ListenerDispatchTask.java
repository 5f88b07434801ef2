package unnamed;

import java.util.List;

/** Stands in for AndroidX emoji2's task that tells init callbacks the load result (state 1 loaded, else failed). */
public final class ListenerDispatchTask implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable failure;

    public ListenerDispatchTask(List callbacks, int loadState, Throwable failure) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.failure = failure;
    }

    @Override
    public void run() {
        for (Object callback : this.callbacks) {
            if (this.loadState == 1) {
                ((EmojiInitCallback) callback).onInitialized();
            } else {
                ((EmojiInitCallback) callback).onFailed(this.failure);
            }
        }
    }
}
