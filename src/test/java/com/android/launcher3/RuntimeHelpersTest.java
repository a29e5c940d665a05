/*
 * Tests small runtime helpers: a size-bounded immutable list over a larger backing array, an
 * iterator of string keys over map, set or list holders, a reference-counted shared resource,
 * argument checks in KeyedEntry, and the SequenceUtils functions. Sequences are shown to be lazy,
 * one-shot where constrained, and stopped by a null from a generator.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeHelpersTest {
    /**
     * Collects whatever the iterator still has left, in order, into a new list.
     */
    static List drain(Iterator it) {
        List out = new ArrayList();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void immutableArrayList() {
        // Only the first 2 of the 3 backing slots are visible, so get(2) fails although the array
        // has an element there.
        ImmutableArrayList list = new ImmutableArrayList(2, new Object[] {"a", "b", "c"});
        assertEquals("b", list.get(1));
        assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // Copying into an array shorter than the list's size is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> list.copyIntoArray(new Object[1]));
        // A null element in the backing array makes get throw instead of returning null.
        assertThrows(NullPointerException.class, () -> new ImmutableArrayList(1, new Object[1]).get(0));
    }

    @Test
    public void stringKeyIterator() {
        Map map = new LinkedHashMap();
        map.put("k1", 1);
        map.put("k2", 2);
        // Keys come out in the map's insertion order, and removal is not supported.
        StringKeyIterator keys = new StringKeyIterator(new StringMapHolder(map));
        assertThrows(UnsupportedOperationException.class, keys::remove);
        assertEquals(Arrays.asList("k1", "k2"), drain(keys));
        // Over a set the keys follow the set's own order, here the TreeSet's sorted order.
        assertEquals(Arrays.asList("a", "b"), drain(new StringKeyIterator(new StringSetHolder(new TreeSet(Arrays.asList("b", "a"))))));
        // Elements are cast one at a time, so the non-string 1 fails only when next reaches it.
        StringKeyIterator list = new StringKeyIterator(new StringListHolder(Arrays.asList("x", 1)));
        assertEquals("x", list.next());
        assertThrows(ClassCastException.class, list::next);
    }

    @Test
    public void sharedResourceReleasedByLastHandle() {
        int[] closed = {0};
        SharedResource resource = new SharedResource(() -> closed[0]++);
        RefCount refs = new RefCount();
        // Two handles share the count, and a release has already been requested.
        refs.refs = 2;
        refs.pendingRelease = true;
        SharedResourceHandle first = new SharedResourceHandle(resource, refs);
        // A repeated close on the same handle is ignored. Had it counted, refs would have gone 2,
        // 1, 0 and closed the resource here, yet the close count is still 0.
        first.close();
        first.close();
        assertEquals(0, closed[0]);
        // The second handle drops refs to 0 with a release pending, so the resource closes exactly
        // once.
        new SharedResourceHandle(resource, refs).close();
        assertEquals(1, closed[0]);
        RefCount unrequested = new RefCount();
        unrequested.refs = 1;
        // Reaching zero with no pending release leaves the resource open.
        new SharedResourceHandle(resource, unrequested).close();
        assertEquals(1, closed[0]);
    }

    @Test
    public void smallHolders() {
        // An empty first argument or a null third argument is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new KeyedEntry("", "s", "t", 0L, null));
        assertThrows(IllegalArgumentException.class, () -> new KeyedEntry("p", "s", null, 0L, null));
    }

    @Test
    public void sequences() {
        // The list's iterator is wrapped as a sequence that can only be iterated once. Mapping
        // each n to [n, n] and flattening gives [1, 1, 2, 2], and a second iteration then throws.
        Sequence numbers = SequenceUtils.asSequence(Arrays.asList(1, 2).iterator());
        assertEquals(Arrays.asList(1, 1, 2, 2), SequenceUtils.toList(SequenceUtils.mapSequence(numbers, n -> Arrays.asList(n, n))));
        assertThrows(IllegalStateException.class, numbers::iterator);
        // Constraining an already constrained sequence returns it unchanged.
        assertSame(numbers, SequenceUtils.constrainOnce(numbers));
        List seen = new ArrayList();
        // The mapper records each input, so seen shows how many elements were actually computed.
        FlatSequence lazy = SequenceUtils.mapLazy(SequenceUtils.createRangeSequence(), n -> seen.add(n) ? (Integer) n + 10 : null);
        assertTrue(seen.isEmpty());
        // firstOrNull pulls only the first element, 0, which maps to 10, so seen holds just 0.
        assertEquals(10, SequenceUtils.firstOrNull(lazy));
        assertEquals(Arrays.asList(0), seen);
        assertNull(SequenceUtils.firstOrNull(SequenceUtils.mapLazy(EmptySequence.INSTANCE, n -> n)));
        // The range sequence yields 0 through 6.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6), SequenceUtils.toList(SequenceUtils.createRangeSequence()));
        assertSame(EmptyList.INSTANCE, SequenceUtils.toList(EmptySequence.INSTANCE));
        // The generator stops as soon as the next function returns null, after the seed itself.
        assertEquals(Arrays.asList("x"), SequenceUtils.toList(SequenceUtils.generateSequence("x", v -> null)));
        // A null seed yields the shared empty sequence without calling the next function at all.
        assertSame(EmptySequence.INSTANCE, SequenceUtils.generateSequence(null, v -> {
            fail();
            return null;
        }));
        assertThrows(NullPointerException.class, () -> SequenceUtils.generateSequence("x", null));
        assertThrows(NullPointerException.class, () -> SequenceUtils.asSequence(null));
    }
}
