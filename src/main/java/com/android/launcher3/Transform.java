/*
 * Maps an offset to a new packed offset, given a second packed value and the layout direction.
 */
package com.android.launcher3;

public interface Transform {
    long apply(long offset, long transformed, LayoutDirection layoutDirection);
}
