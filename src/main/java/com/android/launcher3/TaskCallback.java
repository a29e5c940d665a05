package com.android.launcher3;

public interface TaskCallback {
    void onDone();
}
