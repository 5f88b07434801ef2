package unnamed;

import java.util.Iterator;

/** Stands in for kotlin's Sequence: something that hands out iterators. */
public interface IterableSource {
    Iterator iterator();
}
