package unnamed;

/** Stands in for a library's frame clock. */
public interface FrameClock {
}
