package unnamed;

/** Stands in for the owner type CoroutineState saves across suspension. */
public interface SuspendTarget {
}
