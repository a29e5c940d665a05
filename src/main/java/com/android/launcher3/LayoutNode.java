/*
 * Per-node layout state that starts left to right, detached, at density and font scale 1;
 * transformState is given this node when it is built.
 */
package com.android.launcher3;

public final class LayoutNode {
    public final LookaheadState lookaheadState = new LookaheadState();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean isAttached;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public final TransformState transformState = new TransformState(this);
}
