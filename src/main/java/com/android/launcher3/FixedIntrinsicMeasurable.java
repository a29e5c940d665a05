package com.android.launcher3;

// Measures to one intrinsic of the wrapped item: minMax 1 min, 2 max; widthHeight 1 width, 2 height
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

    // The other dimension is the constraint's maximum
    @Override
    public long measure(long constraints) {
        int maxWidth = ConstraintsPacking.maxWidth(constraints);
        int maxHeight = ConstraintsPacking.maxHeight(constraints);
        if (widthHeight == 1) {
            return IntSize.pack(minMax == 2 ? maxIntrinsicWidth(maxHeight) : minIntrinsicWidth(maxHeight), maxHeight);
        }
        return IntSize.pack(maxWidth, minMax == 2 ? maxIntrinsicHeight(maxWidth) : minIntrinsicHeight(maxWidth));
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
