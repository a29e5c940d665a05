package com.android.launcher3;

// A flow collector
public interface ResumeContinuation {
    /**
     * Gets one value at a time along with the caller's continuation.
     */
    Object emit(Object value, Continuation continuation);
}
