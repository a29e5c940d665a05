package com.android.launcher3;

// Transforms and clips the canvas of its DrawContext
public final class DrawTransform {
    public final DrawContext context;

    public DrawTransform(DrawContext context) {
        this.context = context;
    }

    // Clip op 0 cuts the rect out, any other keeps only the rect
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // Either way the clip narrows the current clip and stays until the canvas state is
        // restored.
        if (clipOp == 0) {
            context.canvas.clipOutRect(left, top, right, bottom);
        } else {
            context.canvas.clipRect(left, top, right, bottom);
        }
    }

    public void translate(float x, float y) {
        // Translate and scale build on the canvas matrix and affect everything drawn after them.
        context.canvas.translate(x, y);
    }

    public void scale(float x, float y) {
        context.canvas.scale(x, y);
    }
}
