/*
 * A draw node that builds a DrawResult once from its shared DrawContext and hands each draw to
 * that result's delegate. The first draw posts a DrawTask that has to fill state.drawResult, and
 * later draws reuse that result. A reset or release clears the flag and the result and unregisters
 * the node, so the next draw builds again.
 */
package com.android.launcher3;

public final class DrawStateNode extends BaseDrawNode
        implements RenderableNode, DrawableHost, LayoutDirectionOwner {
    public final DrawContext state;
    public DrawDelegate delegate;
    public boolean isDrawn;

    public DrawStateNode(DrawContext state, DrawDelegate delegate) {
        this.state = state;
        this.delegate = delegate;
        // Back-links the shared context to this node.
        state.node = this;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final long getLastUpdateTime() {
        return TimeUtils.toLong(NodeUtils.getMetadataFlagged(this, 128).packedSize);
    }

    @Override
    public final void onReset() {
        reset();
    }

    @Override
    public final void onRelease() {
        reset();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.getMetadata(this).layoutDirection;
    }

    @Override
    public final void draw(DrawCallback callback) {
        // The draw result is built once and reused until the node is reset.
        if (!isDrawn) {
            state.drawResult = null;
            // The result is checked right after posting, so the task must have stored it before
            // Dispatcher.post returns.
            Dispatcher.post(this, new DrawTask(this, 5, state));
            if (state.drawResult == null) {
                Diagnostics.fail("DrawResult not defined, did you forget to call onDraw?");
                throw null;
            }
            // This is set only after a result exists, so a failed build is retried on the next
            // draw.
            isDrawn = true;
        }
        DrawResult drawResult = state.drawResult;
        Preconditions.checkNotNull(drawResult);
        ((DrawDelegate) drawResult.node).draw(callback);
    }

    public final void reset() {
        isDrawn = false;
        state.drawResult = null;
        Registry.unregister(this);
    }

    @Override
    public final TransformState getTransformState() {
        return NodeUtils.getMetadata(this).transformState;
    }
}
