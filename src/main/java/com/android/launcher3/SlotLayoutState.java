/*
 * Holds a mutable TransformHolder for a slot's layout, null until it is assigned.
 */
package com.android.launcher3;

public final class SlotLayoutState {
    public TransformHolder transformHolder;
}
