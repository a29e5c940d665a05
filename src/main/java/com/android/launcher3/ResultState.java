package com.android.launcher3;

// The completion state of a pending result
public final class ResultState extends PendingResultTask {

    /**
     * Same as setResult, under a shorter name.
     */
    public void set(Object value) {
        setResult(value);
    }
}
