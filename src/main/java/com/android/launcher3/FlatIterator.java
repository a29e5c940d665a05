/*
 * Iterates a FlatSequence lazily. It pulls source values only as needed, maps each one through the
 * sequence's function, and uses up that result before pulling the next.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatIterator implements Iterator {
    public final FlatSequence sequence;
    public final Iterator source;
    /**
     * Starts empty so that the first hasNext pulls from the source.
     */
    public Iterator current = Collections.emptyIterator();

    public FlatIterator(FlatSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // This loops because a mapped iterator can be empty. For example, results [] and [a] skip
        // the first and yield a.
        while (!current.hasNext() && source.hasNext()) {
            Object result = sequence.function.invoke(source.next());
            // With single, the result is wrapped as a one-value iterator; otherwise the result
            // must itself be an Iterator, or the cast throws.
            current = sequence.single ? Collections.singletonList(result).iterator() : (Iterator) result;
        }
        return current.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }
}
