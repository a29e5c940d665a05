/*
 * Pairs the start and end specs of a range for a range check.
 */
package com.android.launcher3;

public final class RangeRequest {
    public final RangeSpec start;
    public final RangeSpec end;

    public RangeRequest(RangeSpec start, RangeSpec end) {
        this.start = start;
        this.end = end;
    }
}
