package com.android.launcher3;

// Where an awaited call's outcome goes
public interface ResultSink {
    void resume(Object value);

    void resumeWithException(Throwable error);
}
