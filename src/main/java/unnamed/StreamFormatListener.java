/*
 * Listener for stream format events. Both callbacks default to doing nothing.
 */
package unnamed;

public interface StreamFormatListener {
    default void onReset() {
    }

    default void onFormatChanged(StreamFormat format, long j) {
    }
}
