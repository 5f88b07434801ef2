package unnamed;

/** Stands in for kotlinx's Job.Key. */
public final class xt {
    public static final xt a = new xt();
}
