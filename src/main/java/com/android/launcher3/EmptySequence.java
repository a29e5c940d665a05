/*
 * A sequence with no values. Every iterator it gives has hasNext false, and calling next throws
 * NoSuchElementException.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
