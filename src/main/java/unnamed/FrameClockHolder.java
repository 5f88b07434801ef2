/*
 * Pairs a FrameClock with a new ValueBuffer constructed with 2.
 */
package unnamed;

public final class FrameClockHolder {
    public final FrameClock clock;
    public final ValueBuffer buffer;

    public FrameClockHolder(FrameClock clock) {
        this.clock = clock;
        this.buffer = new ValueBuffer(2);
    }
}
