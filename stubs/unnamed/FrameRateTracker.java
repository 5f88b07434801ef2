/*
 * Holds the estimator's fields only; refreshFrameRate does nothing in this stub.
 */
package unnamed;

/** Stands in for the media engine's frame rate estimator. */
public final class FrameRateTracker {
    public final DispatchingLambda displayHelper;
    public float formatFrameRate = -1f;
    public final Matcher currentMatcher = new Matcher();
    public final Matcher candidateMatcher = new Matcher();
    public boolean candidateMatcherActive;
    public long lastFrameTimeNs = -9223372036854775807L;
    public int framesWithoutSync;

    public FrameRateTracker(DispatchingLambda displayHelper) {
        this.displayHelper = displayHelper;
    }

    public void refreshFrameRate() {
    }

    public static final class Matcher {
        public long frameCount;

        public void reset() {
            frameCount = 0;
        }
    }
}
