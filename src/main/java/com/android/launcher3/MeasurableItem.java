package com.android.launcher3;

public interface MeasurableItem {
    // Returns the packed size
    long measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
