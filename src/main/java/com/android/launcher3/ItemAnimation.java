package com.android.launcher3;

public final class ItemAnimation {
    public long rawOffset;

    public ItemAnimation(long rawOffset) {
        this.rawOffset = rawOffset;
    }
}
