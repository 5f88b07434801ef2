package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for Guava's splitting iterator: the parts of a sequence between occurrences of the separator's label. */
public final class SplitIterator implements Iterator {
    public final ArrayList parts = new ArrayList();
    public int next;

    /**
     * The splitter and mode are ignored and every part is cut at once, so unlike Guava no
     * trimming, dropping of empty parts or limit applies.
     */
    public SplitIterator(CodecProfile separator, TextSplitter splitter, CharSequence sequence, int mode) {
        String text = sequence.toString();
        String label = separator.label;
        int start = 0;
        int found;
        while (!label.isEmpty() && (found = text.indexOf(label, start)) != -1) {
            parts.add(text.substring(start, found));
            start = found + label.length();
        }
        parts.add(text.substring(start));
    }

    @Override
    public boolean hasNext() {
        return next < parts.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return parts.get(next++);
    }
}
