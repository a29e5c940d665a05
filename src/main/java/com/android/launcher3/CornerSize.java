/*
 * Gives a corner size computed from the shape's bounds rectangle.
 */
package com.android.launcher3;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
