package com.android.launcher3;

public final class LookaheadUtils {

    // The delegate of the lookahead root above the given one
    public static LookaheadDelegate lookaheadOf(LookaheadDelegate delegate) {
        LookaheadState root = delegate.outerWrapper.layoutNode.lookaheadState.lookaheadRoot;
        // A node outside any lookahead scope has a null root and fails here.
        Preconditions.checkNotNull(root);
        return root.measurePass;
    }
}
