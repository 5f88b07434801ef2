package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for Play services' internal Handler base on a given looper. */
public class HandlerBase extends Handler {
    public final int kind;

    public HandlerBase(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
