// Stands in for the camera pipe's shared id counter.
package unnamed;

public final class PipeCounters {
    public static final AtomicIntBox NEXT_ID = new AtomicIntBox(0);
}
