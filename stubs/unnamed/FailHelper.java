// Stands in for kotlin's NoWhenBranchMatchedException throw.
package unnamed;

public final class FailHelper {
    public static void unreachable() {
        Checks.unreachableBranch();
    }
}
