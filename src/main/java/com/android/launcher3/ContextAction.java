package com.android.launcher3;

import android.content.Context;

// Kind 14: looks flags up in the device preferences of its context
public final class ContextAction implements FlagCallback {
    public final Context context;
    public final int kind;

    /**
     * Keeps the context for its lookups; kind selects the behaviour.
     */
    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
