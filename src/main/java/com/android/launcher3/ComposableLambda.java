/*
 * Immutable record of a composable block with its group key and whether it is tracked.
 */
package com.android.launcher3;

public final class ComposableLambda {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
