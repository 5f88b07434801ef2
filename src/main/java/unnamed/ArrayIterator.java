/*
 * One iterator class serves four sources, picked by kind: 0 reads an IndexedCollection by
 * position, 1 reads an Object array, 2 wraps another Iterator and pairs each element with its
 * running index, and any other value walks a ViewGroup's children. index is the cursor for each
 * kind, and for kind 2 it is the count handed out so far. Only the ViewGroup kind supports remove.
 * It steps index back and removes the child that was returned last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, RemovableIterator {
    public int index;
    public final int kind;
    public final Object source;

    /**
     * Wrapping gives kind 2, so next() yields IndexedValue(0, first), then IndexedValue(1,
     * second), and so on.
     */
    public ArrayIterator(Iterator iterator) {
        this.kind = 2;
        this.source = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((IndexedCollection) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return ((Iterator) this.source).hasNext();
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    Logger.throwNoSuchElement();
                    return null;
                }
                IndexedCollection indexedCollection = (IndexedCollection) this.source;
                int position = this.index;
                this.index = position + 1;
                return indexedCollection.get(position);
            case 1:
                // The array kind relies on the bounds exception instead of a hasNext check. The
                // catch undoes the increment so index stays at the length, and it rethrows as
                // NoSuchElementException.
                try {
                    Object[] array = (Object[]) this.source;
                    int arrayIndex = this.index;
                    this.index = arrayIndex + 1;
                    return array[arrayIndex];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    String message = e.getMessage();
                    throw new NoSuchElementException(message);
                }
            case 2:
                int valueIndex = this.index;
                this.index = valueIndex + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE, and this
                // is reported as an index overflow.
                if (valueIndex >= 0) {
                    return new IndexedValue(valueIndex, ((Iterator) this.source).next());
                }
                ArrayUtils.throwIndexOverflow();
                throw null;
            default:
                // getChildAt returns null past the last child. index is still advanced before
                // IndexOutOfBoundsException is thrown.
                View childAt = ((ViewGroup) this.source).getChildAt(this.index);
                this.index++;
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                // For example, after next() returned child 2, index is 3. It drops to 2 and child
                // 2 is removed, so the next call reads the child that shifted into slot 2.
                this.index--;
                viewGroup.removeViewAt(this.index);
                return;
        }
    }

    /**
     * Any kind other than 0, 1 or 2 treats source as a ViewGroup.
     */
    public ArrayIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ArrayIterator(Object[] array) {
        this.kind = 1;
        this.source = array;
    }
}
