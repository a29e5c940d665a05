package com.android.launcher3;

// Where an awaited call's outcome goes: its value, or the Throwable it failed with
public interface ResultSink extends SuspendContinuation {
}
