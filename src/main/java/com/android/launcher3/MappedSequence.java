/*
 * Lazy: nothing is mapped until iteration. Each element passes through transform only when next
 * asks for it, and hasNext defers straight to the source.
 */
package com.android.launcher3;

import java.util.Iterator;

// Each value of the source passed through transform
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final OneArgFunction transform;
    public final int kind;

    public MappedSequence(Sequence source, OneArgFunction transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Each iterator() call takes a fresh source iterator, so the sequence can be walked again
        // if the source allows it.
        Iterator it = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                // No caching: transform runs on every next call, so two passes map each element
                // twice.
                return transform.invoke(it.next());
            }
        };
    }
}
