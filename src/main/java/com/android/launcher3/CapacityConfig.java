package com.android.launcher3;

public final class CapacityConfig {
    public final int capacity;

    public CapacityConfig(int capacity) {
        this.capacity = capacity;
    }
}
