/*
 * Two ints held as separate final fields, not packed into a long.
 */
package com.android.launcher3;

public final class IntOffset {
    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
