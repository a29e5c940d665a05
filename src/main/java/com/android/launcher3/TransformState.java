package com.android.launcher3;

// The density a layout node's content is drawn with
public final class TransformState {
    public final LayoutNode node;

    /**
     * Holds only the node; the density is read from it, not stored here.
     */
    public TransformState(LayoutNode node) {
        this.node = node;
    }
}
