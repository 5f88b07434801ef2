package unnamed;

import android.os.Handler;

/** Stands in for a library holder of the main-looper Handler. */
public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
