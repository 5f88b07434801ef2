// Stands in for Guava's Uninterruptibles.getUninterruptibly (the same wait as Futures.get).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    public static Object await(Future future) throws ExecutionException {
        return Futures.get(future);
    }
}
