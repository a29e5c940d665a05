package com.android.launcher3;

// Runs with the cause when a coroutine is cancelled
public interface OnCancellation extends OneArgFunction {
}
