package com.android.launcher3;

import java.util.Iterator;

// Values produced one at a time as they are iterated
public interface Sequence {
    /**
     * Values are produced only as the returned iterator is advanced.
     */
    Iterator iterator();
}
