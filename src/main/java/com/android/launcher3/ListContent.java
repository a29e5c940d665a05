/*
 * Holds one IntervalList, empty at first.
 */
package com.android.launcher3;

public final class ListContent {
    public final IntervalList intervals = new IntervalList();
}
