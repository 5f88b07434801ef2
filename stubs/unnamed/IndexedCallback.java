package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stands in for a library's callback that a dispatcher runs on: hands each message's what to the int callback. */
public final class IndexedCallback extends Handler {
    public final int kind;
    public final IntCallback callback;

    public IndexedCallback(int kind, IntCallback callback) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        callback.accept(message.what);
    }
}
