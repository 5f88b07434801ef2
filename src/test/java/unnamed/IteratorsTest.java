/*
 * Tests ArrayIterator over each kind of source it accepts: an indexed collection, a plain array,
 * another iterator whose elements it numbers, and a view group whose children it can remove. Each
 * case is drained and then pushed past its end to check which exception that source throws.
 * TransformingIterable is checked for mapping lazily and for restarting from its supplier on each
 * iterator() call.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IteratorsTest {

    /**
     * Exhausts the iterator through hasNext and next only, so each source's own end check decides
     * when collection stops.
     */
    private static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void arrayIteratorWalksEachSource() {
        IndexedCollection indexed = new IndexedCollection() {
            public int size() {
                return 2;
            }

            public Object get(int index) {
                return "e" + index;
            }
        };
        ArrayIterator overIndexed = new ArrayIterator(0, indexed);
        assertEquals(Arrays.asList("e0", "e1"), drain(overIndexed));
        try {
            overIndexed.next();
            fail();
        } catch (NoSuchElementException expected) {
        }

        ArrayIterator overArray = new ArrayIterator(new Object[] {"a", "b"});
        assertEquals(Arrays.asList("a", "b"), drain(overArray));
        try {
            overArray.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // A failed next past the end leaves the index at the element count instead of advancing
        // it.
        assertEquals(2, overArray.index);
        try {
            overArray.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // A source that is itself an iterator yields IndexedValue wrappers carrying a running
        // index from 0.
        ArrayIterator numbered = new ArrayIterator(Arrays.asList("x", "y").iterator());
        IndexedValue first = (IndexedValue) numbered.next();
        IndexedValue second = (IndexedValue) numbered.next();
        assertEquals(0, first.index);
        assertEquals("x", first.value);
        assertEquals(1, second.index);
        assertEquals("y", second.value);
        assertFalse(numbered.hasNext());
        // With the counter forced negative, the test expects next to throw ArithmeticException
        // rather than hand out a negative index.
        numbered.index = -1;
        try {
            numbered.next();
            fail();
        } catch (ArithmeticException expected) {
        }

        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View[] children = new View[3];
        for (int i = 0; i < 3; i++) {
            children[i] = new View(group.getContext());
            group.addView(children[i]);
        }
        // Over a view group, remove deletes the child just returned from the group and iteration
        // carries on with the next child. Running past the end throws IndexOutOfBoundsException,
        // not NoSuchElementException.
        ArrayIterator overChildren = new ArrayIterator(3, group);
        assertSame(children[0], overChildren.next());
        overChildren.remove();
        assertEquals(Arrays.asList(children[1], children[2]), drain(overChildren));
        assertEquals(2, group.getChildCount());
        try {
            overChildren.next();
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void transformingIterableMapsLazily() {
        List<Object> seen = new ArrayList<>();
        // The mapper records each input it receives. This shows that nothing is mapped when
        // iterator() is called, only on each next, and that a second iterator() call maps the
        // whole list again from a new source iterator.
        TransformingIterable doubled = new TransformingIterable(
                () -> Arrays.asList(1, 2, 3).iterator(),
                value -> {
                    seen.add(value);
                    return (Integer) value * 2;
                });
        Iterator it = doubled.iterator();
        assertTrue(seen.isEmpty());
        assertEquals(2, it.next());
        assertEquals(Arrays.asList(1), seen);
        assertEquals(Arrays.asList(2, 4, 6), drain(doubled.iterator()));
    }
}
