package com.android.launcher3;

// A continuation of values of type T
public interface Continuation<T> extends SuspendContinuation {
}
