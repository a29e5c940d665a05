/*
 * Each slot owns one SlotLayoutState, created with it and never replaced.
 */
package com.android.launcher3;

public final class TransitionSlot {
    public final SlotLayoutState subcomposeLayoutState = new SlotLayoutState();
}
