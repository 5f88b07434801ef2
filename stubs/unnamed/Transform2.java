package unnamed;

/** Stands in for the Flutter vsync waiter: the frame interval it waits and the JNI bridge it tells. */
public final class Transform2 {
    public long frameIntervalNanos;
    public Object jni;
}
