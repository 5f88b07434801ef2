package unnamed;

/** Stands in for Play services' utility constants. */
public abstract class PlayServicesUtil {
    public static final int AVAILABILITY_CHECK_TIMEOUT_MS = 1000;
}
