package com.android.launcher3;

public final class LookaheadState {
    // The state of the node's lookahead root, null outside any lookahead scope
    public LookaheadState lookaheadRoot;
    // The lookahead root's own delegate
    public LookaheadDelegate measurePass;
    public boolean relayoutRequested;

    /**
     * Only sets the flag; nothing in this class ever clears it.
     */
    public void invalidateLookaheadRoot() {
        relayoutRequested = true;
    }
}
