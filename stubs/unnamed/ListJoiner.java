package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Stands in for kotlin.collections.CollectionsKt joinToString, toMutableList, first and last. */
public final class ListJoiner {
    /** Prefix and postfix left null are empty; the transform and mask are not used here. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return join(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList copy(Collection items) {
        return new ArrayList(items);
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
    /** A sorted copy, so lists holding the same values compare equal. */
    public static List normalize(List values) {
        ArrayList copy = new ArrayList(values);
        Collections.sort(copy);
        return copy;
    }
}
