package com.android.launcher3;

// An item being dragged, and whether its drop has completed
public final class DragObject {
    public final ItemInfo dragInfo;
    /**
     * Starts false.
     */
    public boolean dragComplete;

    public DragObject(ItemInfo dragInfo) {
        this.dragInfo = dragInfo;
    }
}
