package com.android.launcher3;

public final class PointerChanges {

    // How far the pointer moved; zero once consumed unless ignoreConsumed
    public static long getClampedOffset(TouchChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            // Zero bits pack a zero offset on both axes.
            return 0L;
        }
        return MagnifierUtils.combine(change.position, change.previousPosition);
    }
}
