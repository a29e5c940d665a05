package com.android.launcher3;

// Builds a node's draw result: its delegate draws into the context, which calls onDraw
public final class DrawTask implements Runnable {
    public final DrawStateNode node;
    public final DrawContext state;

    public DrawTask(DrawStateNode node, int kind, DrawContext state) {
        this.node = node;
        this.state = state;
    }

    @Override
    public void run() {
        // Draws synchronously on whichever thread calls run.
        node.delegate.draw(state);
    }
}
