package com.android.launcher3;

public final class BoundedRange implements RangeSpec {
    public final int size;

    public BoundedRange(int size) {
        this.size = size;
    }
}
