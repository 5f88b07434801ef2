package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** Stands in for Play services' ObjectWrapper: a local binder that carries one object. */
public final class WrappedObject extends Binder {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    public static Object unwrap(IBinder binder) {
        if (binder instanceof WrappedObject) {
            return ((WrappedObject) binder).value;
        }
        throw new IllegalArgumentException("not a local WrappedObject: " + binder);
    }
}
