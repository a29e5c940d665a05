/*
 * Holds the default path fill type as an integer constant.
 */
package com.android.launcher3;

public final class PathFillTypes {
    // Non-zero winding
    public static final int defaultFillType = 0;
}
