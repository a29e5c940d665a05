/*
 * Decides whether a range request, given by its start and end specs, counts as large.
 */
package com.android.launcher3;

public interface RangeChecker {
    boolean isLargeRange(RangeRequest rangeRequest);
}
