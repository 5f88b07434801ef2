package unnamed;

/** Stands in for the concurrent-futures Cancellation value: what a cancelled future holds. */
public final class CancelledMarker {
    public final boolean interrupted;

    public CancelledMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
