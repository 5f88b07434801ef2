/*
 * Covers the immutable list, a list multimap and the table helpers of a compact hash layout. The
 * list checks cover equality and hashing against ordinary lists, iteration, slicing, copying,
 * sorting and building, and show that each mutator tried throws UnsupportedOperationException. The
 * multimap checks cover puts, clearing, and which view classes come from the type of the backing
 * map. The table checks cover how the size picks a byte, short or int array, and how findIndex
 * unlinks entries from one chained bucket.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;
import org.junit.Test;

public class ImmutableCollectionsTest {

    /**
     * Passes only if the mutator throws UnsupportedOperationException; a normal return fails the
     * test.
     */
    private static void assertRefused(Runnable mutator) {
        try {
            mutator.run();
            fail("mutator accepted");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void immutableListsCompareHashIterateSliceAndRefuseMutators() {
        Object[] source = {"a", "b", "c", "d"};
        ImmutableList list = ImmutableListBase.copyOfArray(source);
        // Changing the source array after the copy leaves the list unchanged, so copyOfArray keeps
        // its own copy of the elements.
        source[0] = "z";
        List<String> plain = Arrays.asList("a", "b", "c", "d");
        assertEquals(plain, list);
        assertEquals(list, plain);
        assertEquals(list, new java.util.LinkedList<>(plain));
        assertNotEquals(list, Arrays.asList("a", "b", "c"));
        assertEquals(plain.hashCode(), list.hashCode());
        // Follows the List hash rule: 31 * (31 * 1 + 1) + 2 = 994.
        assertEquals(994, ImmutableListBase.of(1, 2).hashCode());
        assertEquals(1, list.indexOf("b"));
        // A null search gives -1 rather than throwing.
        assertEquals(-1, list.indexOf(null));

        // Starting at index 4, the end, previous returns the last element and leaves the cursor
        // before index 3, so previousIndex is 2.
        ListIterator it = list.listIterator(4);
        assertEquals("d", it.previous());
        assertEquals(2, it.previousIndex());
        assertSame(ImmutableListBase.EMPTY_ITERATOR, ImmutableList.EMPTY.listIterator(0));
        assertFalse(ImmutableList.EMPTY.iterator().hasNext());

        ImmutableListBase sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        // A full-range slice returns the list itself, an empty range returns the shared EMPTY
        // list, and a range that runs past size 4 throws.
        assertSame(list, list.subList(0, 4));
        assertSame(ImmutableList.EMPTY, list.subList(2, 2));
        assertEquals(Arrays.asList("c"), sub.subList(1, 2));
        // Copying a slice builds a new ImmutableList, while copying an ImmutableList returns that
        // same list.
        ImmutableListBase copied = ImmutableListBase.copyOf(sub);
        assertTrue(copied instanceof ImmutableList);
        assertSame(list, ImmutableListBase.copyOf(list));
        assertEquals(sub, copied);
        try {
            list.subList(3, 5);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }

        assertEquals(Arrays.asList("d", "c", "b", "a"), ImmutableListBase.sorted(Comparator.reverseOrder(), plain));
        assertEquals(Arrays.asList("x", "y"), ImmutableListBase.builder().add("x").add("y").build());
        try {
            ImmutableListBase.of("a", null);
            fail();
        } catch (NullPointerException expected) {
        }

        assertRefused(() -> list.add("e"));
        assertRefused(() -> list.add(0, "e"));
        assertRefused(() -> list.set(0, "e"));
        assertRefused(() -> list.remove(0));
        assertRefused(() -> list.remove("a"));
        assertRefused(() -> list.addAll(plain));
        assertRefused(() -> list.addAll(0, plain));
        assertRefused(() -> list.removeAll(plain));
        assertRefused(() -> list.retainAll(plain));
        assertRefused(() -> list.clear());
        assertRefused(() -> list.iterator().remove());
        assertRefused(() -> list.listIterator().set("e"));
    }

    @Test
    public void listMultimapKeepsSupplierListsAndPicksViewsByMap() {
        ListMultimap multimap = new ListMultimap(new HashMap());
        multimap.factory = new ArrayListSupplier();
        // Both copies of a duplicate value under one key are kept, and size counts every value
        // across all keys, which gives 3 here.
        multimap.put("a", 1);
        multimap.put("a", 1);
        multimap.put("b", 2);
        assertEquals(3, multimap.size());
        assertEquals(Arrays.asList(1, 1), new ArrayList<>(multimap.get("a")));
        assertTrue(multimap.map.get("a") instanceof ArrayList);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), multimap.keySet());
        assertEquals(multimap.map, multimap.asMap());
        assertSame(AsMap.class, multimap.asMap().getClass());
        assertSame(KeySet.class, multimap.keySet().getClass());

        // clear empties each per-key list in place, so a list taken out earlier sees the removal,
        // and get then returns an empty collection.
        List held = (List) multimap.map.get("a");
        multimap.clear();
        assertTrue(held.isEmpty());
        assertEquals(0, multimap.size());
        assertTrue(multimap.get("a").isEmpty());

        // The view classes follow the backing map: a TreeMap gives navigable views, a sorted but
        // not navigable map gives sorted views, and a HashMap gives the plain ones.
        ListMultimap tree = new ListMultimap(new TreeMap());
        assertTrue(tree.asMap() instanceof NavigableAsMap);
        assertTrue(tree.keySet() instanceof NavigableKeySet);
        ListMultimap sorted = new ListMultimap(Collections.unmodifiableSortedMap(new TreeMap()));
        assertSame(SortedAsMap.class, sorted.asMap().getClass());
        assertSame(SortedKeySet.class, sorted.keySet().getClass());
        try {
            // A backing map that already holds an entry is refused with IllegalStateException.
            new ListMultimap(new HashMap(Collections.singletonMap("k", new ArrayList())));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void tableStorageSizesTablesAndUnlinksEntries() {
        // Sizes up to 256 use a byte array, 512 up to 65536 a short array, and 131072 an int
        // array.
        assertTrue(TableStorage.createTable(2) instanceof byte[]);
        assertEquals(256, ((byte[]) TableStorage.createTable(256)).length);
        assertTrue(TableStorage.createTable(512) instanceof short[]);
        assertTrue(TableStorage.createTable(65536) instanceof short[]);
        assertTrue(TableStorage.createTable(131072) instanceof int[]);
        // 1, 3, 0 and the negative 1 << 31 are all refused, each with the size at the end of the
        // message.
        for (int bad : new int[] {1, 3, 0, 1 << 31}) {
            try {
                TableStorage.createTable(bad);
                fail("size " + bad);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().endsWith(": " + bad));
            }
        }
        Object shorts = TableStorage.createTable(512);
        // 40000 is beyond the signed short range but reads back intact, so short slots are read as
        // unsigned.
        TableStorage.setTableValue(shorts, 3, 40000);
        assertEquals(40000, TableStorage.getTableValue(3, shorts));

        // Four keys chained in bucket 0 of an 8-slot table, as the compact hash map lays them out.
        int mask = 7;
        Object table = TableStorage.createTable(8);
        List<String> found = new ArrayList<>();
        // Tries k0, k1 and so on until four keys have a smeared hash that lands in bucket 0 of the
        // 8-slot table.
        for (int i = 0; found.size() < 4; i++) {
            if ((Hashing.smearedHash("k" + i) & mask) == 0) {
                found.add("k" + i);
            }
        }
        Object[] keys = found.toArray();
        Object[] values = {0, 1, 2, 3};
        int[] entries = new int[4];
        for (int i = 0; i < 4; i++) {
            int hash = Hashing.smearedHash(keys[i]);
            // Each entry links to the bucket's previous head through maskedMerge, then the bucket
            // points at the new entry as its index plus one, so the last key added heads the
            // chain.
            entries[i] = TableStorage.maskedMerge(hash, TableStorage.getTableValue(0, table), mask);
            TableStorage.setTableValue(table, 0, i + 1);
        }
        // A lookup whose value does not match, 9 against 2, returns -1 and leaves the chain
        // intact, since that key is still found later; a key that is absent also returns -1.
        assertEquals(-1, TableStorage.findIndex(keys[2], 9, mask, table, entries, keys, values));
        assertEquals(-1, TableStorage.findIndex("absent", null, mask, table, entries, keys, null));
        // Middle, head, tail, then the last one left.
        for (int i : new int[] {1, 3, 0, 2}) {
            // With its matching value, findIndex returns the entry's index and unlinks it, which
            // the null-value lookup that follows confirms by missing.
            assertEquals(i, TableStorage.findIndex(keys[i], i, mask, table, entries, keys, values));
            assertEquals(-1, TableStorage.findIndex(keys[i], null, mask, table, entries, keys, null));
        }
        // Once all four keys are removed, the bucket holds 0 again, its empty marker.
        assertEquals(0, TableStorage.getTableValue(0, table));
    }
}
