// Stands in for the camera pipe's thread name formats.
package unnamed;

public final class ThreadNameFormat {
    public static final ThreadNameSource DEFAULT = new ThreadNameSource("Thread");

    public static ThreadNameSource withPrefix(ThreadNameSource base, String prefix) {
        return new ThreadNameSource(prefix);
    }
}
