/*
 * Base of a read-only, random-access list. Subclasses supply size and get, and contains, indexOf,
 * equals, hashCode, iteration and sublists are built on those two. The static factories put the
 * input into an array, check its elements with ArrayChecks and wrap it through fromArray. Each
 * mutator throws UnsupportedOperationException. indexOf, lastIndexOf and contains never match
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractImmutableCollection implements List, RandomAccess {
    public static final ImmutableType EMPTY_ITERATOR = new ImmutableType(ImmutableList.EMPTY, 0);

    /**
     * A count of zero gives the shared EMPTY list instead of a new object, whatever the array
     * holds.
     */
    public static ImmutableList fromArray(Object[] objArr, int i) {
        return i == 0 ? ImmutableList.EMPTY : new ImmutableList(objArr, i);
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    /**
     * An immutable source is reused through its asList view. Only when that view reports
     * sharesBackingArray is it copied into a new array with toArray. Any other collection is
     * copied with toArray and checked.
     */
    public static ImmutableListBase copyOf(Collection collection) {
        if (collection instanceof AbstractImmutableCollection) {
            ImmutableListBase list = ((AbstractImmutableCollection) collection).asList();
            if (list.sharesBackingArray()) {
                Object[] objArr = list.toArray(AbstractImmutableCollection.EMPTY_ARRAY);
                list = fromArray(objArr, objArr.length);
            }
            return list;
        }
        Object[] objArr = collection.toArray();
        ArrayChecks.checkElements(objArr, objArr.length);
        return fromArray(objArr, objArr.length);
    }

    public static ImmutableList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ImmutableList.EMPTY;
        }
        // The clone keeps later writes to the caller's array out of the list.
        Object[] objArr2 = (Object[]) objArr.clone();
        ArrayChecks.checkElements(objArr2, objArr2.length);
        return fromArray(objArr2, objArr2.length);
    }

    public static ImmutableList of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        ArrayChecks.checkElements(objArr, 5);
        return fromArray(objArr, 5);
    }

    public static ImmutableList of(Object obj) {
        Object[] objArr = {obj};
        ArrayChecks.checkElements(objArr, 1);
        return fromArray(objArr, 1);
    }

    public static ImmutableList of(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        ArrayChecks.checkElements(objArr, 2);
        return fromArray(objArr, 2);
    }

    public static ImmutableList sorted(Comparator comparator, List list) {
        comparator.getClass();
        if (list == null) {
            Iterator it = list.iterator();
            ArrayList arrayList = new ArrayList();
            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            list = arrayList;
        }
        // Sorting works on the array from toArray, so the order of the input list is left as it
        // was.
        Object[] objArr = list.toArray();
        ArrayChecks.checkElements(objArr, objArr.length);
        Arrays.sort(objArr, comparator);
        return fromArray(objArr, objArr.length);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableListBase asList() {
        return this;
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match here. Random-access lists are compared by index. Others are walked
        // in step with their iterator and are equal only if both run out together with every pair
        // equal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Equality.areEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator otherIt = list.iterator();
        do {
            if (!it.hasNext()) {
                return !otherIt.hasNext();
            }
        } while (otherIt.hasNext() && Equality.areEqual(it.next(), otherIt.next()));
        return false;
    }

    @Override
    public final TypedIterator typedIterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Uses the List.hashCode formula, so [a, b] gives 31*(31*1 + a.hashCode()) +
            // b.hashCode(). A null element would throw here.
            hash = get(index).hashCode() + (hash * 31);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null never matches, so indexOf(null) is -1 even though the loop is skipped.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // The scan runs from the end, so the highest matching index is returned.
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableType listIterator(int i) {
        Checks.checkIndex(i, size());
        // An empty list returns the shared EMPTY_ITERATOR. Any other list gets a new iterator
        // starting at i.
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableType(this, i);
    }

    /**
     * The full range returns this list and an empty range returns EMPTY. Anything else is a view
     * from offset fromIndex with length toIndex-fromIndex, so subList(2, 5) has offset 2 and length 3.
     */
    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? ImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
