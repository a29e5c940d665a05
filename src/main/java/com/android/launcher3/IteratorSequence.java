/*
 * Wraps an existing iterator as a Sequence.
 */
package com.android.launcher3;

import java.util.Iterator;

// The values an iterator has left
public final class IteratorSequence implements Sequence {
    public final Iterator source;
    public final int kind;

    public IteratorSequence(Iterator source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Every call returns the same iterator, so a second pass sees only what the first pass
        // left.
        return source;
    }
}
