package com.android.launcher3;

// The files of a native session; kind 6 is the no-op session that has none
public final class SessionHandle {
    public final int kind;

    public SessionHandle(int kind) {
        // Stored as given; no kind is checked here.
        this.kind = kind;
    }
}
