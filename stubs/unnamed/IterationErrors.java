package unnamed;

import java.util.NoSuchElementException;

/** Stands in for Kotlin's empty-collection error. */
public final class IterationErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
