package com.android.launcher3;

// What a draw cache built: the delegate that draws
public final class DrawResult {
    public final DrawDelegate node;

    public DrawResult(DrawDelegate node) {
        // Set once here; the field is final.
        this.node = node;
    }
}
