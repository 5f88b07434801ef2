// Stands in for media3's TraceUtil: ends the current trace section.
package unnamed;

public final class RenderTrace {
    public static void end() {
        android.os.Trace.endSection();
    }
}
