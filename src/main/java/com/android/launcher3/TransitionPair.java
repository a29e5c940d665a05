package com.android.launcher3;

// How content enters and how the content it replaces exits
public final class TransitionPair {
    public final EnterSpec enter;
    public final Absent exit;

    /**
     * Both parts are final, so a different pairing needs a new pair.
     */
    public TransitionPair(EnterSpec enter, Absent exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
