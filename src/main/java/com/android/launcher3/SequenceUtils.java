/*
 * Provides static helpers that build and consume lazy sequences. They wrap iterators, generate
 * sequences from a seed, map and flatten, and read the first element or all elements. asSequence
 * and createRangeSequence pass their result through constrainOnce.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static FlatSequence mapSequence(Sequence sequence, OneArgFunction transform) {
        MappedSequence mapped = new MappedSequence(sequence, transform, 1);
        KeyCategory category = KeyCategory.DEFAULT;
        return new FlatSequence(mapped, false, category);
    }

    public static List toList(Sequence sequence) {
        NullChecks.checkNotNull(sequence, "<this>");
        Iterator iterator = sequence.iterator();
        // An empty sequence returns the shared EmptyList. A single element goes to listOf, and
        // only two or more elements allocate an ArrayList. For example, three items fill the
        // ArrayList in iteration order.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return LauncherComposeUtils.listOf(next);
        }
        ArrayList destination = new ArrayList<>();
        destination.add(next);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }

    public static Sequence generateSequence(Object seed, OneArgFunction nextFunction) {
        NullChecks.checkNotNull(nextFunction, "nextFunction");
        // A null seed gives EmptySequence without ever calling nextFunction.
        return seed == null ? EmptySequence.INSTANCE : new CompositeSequence(new ValueProducer(seed, 13), nextFunction);
    }

    public static Sequence createRangeSequence() {
        RangeKind kind = RangeKind.DEFAULT;
        return constrainOnce(new CompositeSequence(kind, new StepFunction(1, 6)));
    }

    /**
     * Reads at most one element from a fresh iterator and returns null when the sequence is empty.
     */
    public static Object firstOrNull(FlatSequence flatSequence) {
        FlatIterator it = new FlatIterator(flatSequence);
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static FlatSequence mapLazy(Sequence sequence, OneArgFunction transform) {
        return new FlatSequence(sequence, true, transform);
    }

    public static Sequence asSequence(final Iterator iterator) {
        NullChecks.checkNotNull(iterator, "<this>");
        // An Iterator can be walked only once, so the sequence that wraps it is passed through
        // constrainOnce.
        return constrainOnce(new IteratorSequence(iterator, 3));
    }

    // Wraps the sequence unless it is already constrained
    public static Sequence constrainOnce(Sequence sequence) {
        // The instanceof check keeps repeated calls from nesting one ConstrainedSequence inside
        // another.
        return sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(sequence);
    }
}
