package unnamed;

import java.util.Iterator;

/** Stands in for Guava's splitter strategy: splits a sequence into parts. */
public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence sequence);
}
