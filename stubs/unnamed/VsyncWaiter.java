package unnamed;

/** Stands in for the Flutter vsync waiter: the frame interval it waits and the JNI bridge it tells. */
public final class VsyncWaiter {
    public long frameIntervalNanos;
    public Object jni;
}
