package com.android.launcher3;

import java.util.Iterator;

// Applies function to each value of the source when iterated: with single, its result is the
// value; otherwise the result is an iterator whose values are all passed on
public final class FlatSequence implements Sequence {
    public final Sequence source;
    public final boolean single;
    public final OneArgFunction function;

    public FlatSequence(Sequence source, boolean single, OneArgFunction function) {
        this.source = source;
        this.single = single;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // Lazy: each iterator call starts from the source again and calls function anew.
        return new FlatIterator(this);
    }
}
