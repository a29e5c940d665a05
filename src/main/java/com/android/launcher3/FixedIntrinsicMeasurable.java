package com.android.launcher3;

// Wraps an item to be measured to one of its intrinsics: minMax 1 min, 2 max; widthHeight 1 width, 2 height
public final class FixedIntrinsicMeasurable implements MeasurableItem {
    public final MeasurableItem measurable;
    public final int minMax;
    public final int widthHeight;
    // Which helper built it: 0 a policy, 1 an approach modifier, 2 a modifier
    public final int kind;

    public FixedIntrinsicMeasurable(MeasurableItem measurable, int minMax, int widthHeight, int kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.kind = kind;
    }
}
