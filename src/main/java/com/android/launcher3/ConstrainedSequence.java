/*
 * Wraps a sequence and hands out its iterator once, dropping the reference so any later call
 * fails.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

// A sequence that can be iterated only once
public final class ConstrainedSequence implements Sequence {
    public final AtomicReference<Sequence> source;

    public ConstrainedSequence(Sequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        // getAndSet makes the claim atomic, so among concurrent callers only one gets the
        // iterator.
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
