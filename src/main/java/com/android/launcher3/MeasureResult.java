/*
 * Measured width, height and alignment lines, plus a placeChildren step run afterwards.
 */
package com.android.launcher3;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
