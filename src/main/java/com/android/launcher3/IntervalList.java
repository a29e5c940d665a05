/*
 * Appends runs to one flat index range, with one starts and values entry per non-empty run and
 * size as the running total.
 */
package com.android.launcher3;

import java.util.ArrayList;

// Consecutive runs of items, each run sharing one value
public final class IntervalList {
    public final ArrayList starts = new ArrayList();
    public final ArrayList values = new ArrayList();
    public int size;

    public void addInterval(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        // Counts 3, 0 and 2 give starts 0 and 3, and size 5.
        if (count > 0) {
            starts.add(size);
            values.add(value);
            size += count;
        }
    }
}
