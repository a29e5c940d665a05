package com.android.launcher3;

import android.graphics.Canvas;

// The canvas being drawn on and the size (packed width, height) of the area drawn
public final class DrawContext {
    public final Canvas canvas;
    /**
     * Mutable, so one context can be reused as the drawn area changes.
     */
    public long size;
    /**
     * Made once with this context and kept, even across setSize.
     */
    public final DrawTransform transform = new DrawTransform(this);
    // The node whose draw cache this context builds, and what the build made
    public DrawStateNode node;
    /**
     * Null until a draw cache build stores its result.
     */
    public DrawResult drawResult;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawTransform getTransform() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
