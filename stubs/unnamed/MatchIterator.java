package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for the iterator of kotlin.text.Regex.findAll: walks from a first match on. */
public final class MatchIterator implements Iterator {
    public RegexMatch nextMatch;

    public MatchIterator(RegexMatch first) {
        this.nextMatch = first;
    }

    public boolean hasNext() {
        return nextMatch != null;
    }

    public Object next() {
        if (nextMatch == null) {
            throw new NoSuchElementException();
        }
        RegexMatch current = nextMatch;
        nextMatch = current.next();
        return current;
    }
}
