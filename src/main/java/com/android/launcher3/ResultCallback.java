package com.android.launcher3;

// Completes a ResultSource with a value it is given or with a task it waits for
public final class ResultCallback extends CompletionForwarder {
    public final int kind;

    public ResultCallback(ResultSource source, int kind) {
        super(source);
        this.kind = kind;
    }

    /**
     * Passes value to the source through trySetValue; kind takes no part here.
     */
    public void onResult(Object value) {
        source.trySetValue(value);
    }
}
