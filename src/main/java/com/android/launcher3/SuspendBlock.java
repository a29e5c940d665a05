package com.android.launcher3;

// A flow: collect hands each value to the collector, returning COROUTINE_SUSPENDED if it goes on later
public interface SuspendBlock {
    /**
     * Any value other than COROUTINE_SUSPENDED means collection finished before returning.
     */
    Object collect(ResumeContinuation collector, Continuation continuation);
}
