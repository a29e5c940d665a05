package com.android.launcher3;

// The scope an intrinsic is measured in, with the layout direction fixed
public final class DirectedIntrinsicScope implements IntrinsicScope {
    public final IntrinsicScope scope;
    public final LayoutDirection layoutDirection;

    public DirectedIntrinsicScope(IntrinsicScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // The fixed direction, whatever direction scope itself has.
        return layoutDirection;
    }
}
