/*
 * Lazy sequence that yields the seed and then each successor, computing one value ahead only when
 * hasNext is asked; a null seed gives an empty sequence.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The seed, then nextFunction of each value until it gives null
public final class CompositeSequence implements Sequence {
    public final NoArgFunction seed;
    public final OneArgFunction nextFunction;

    public CompositeSequence(NoArgFunction seed, OneArgFunction nextFunction) {
        this.seed = seed;
        this.nextFunction = nextFunction;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            Object next;
            // -1: seed not read, 0: next not computed, 1: next ready, 2: ended
            int state = -1;

            @Override
            public boolean hasNext() {
                // Computes only when no value is pending, so repeated hasNext calls do not advance
                // the sequence.
                if (state <= 0) {
                    next = state < 0 ? seed.invoke() : nextFunction.invoke(next);
                    // A null value ends the sequence for good, since state 2 is never left.
                    state = next == null ? 2 : 1;
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Marks the value consumed, so the next hasNext applies nextFunction to it; for
                // example seed 1 with x -> x < 3 ? x + 1 : null yields 1, 2, 3.
                state = 0;
                return next;
            }
        };
    }
}
