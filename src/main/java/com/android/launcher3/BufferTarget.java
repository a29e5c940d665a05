package com.android.launcher3;

// Where a shared flow's upstream values go
public interface BufferTarget extends ResumeContinuation {
}
