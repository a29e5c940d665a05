package com.android.launcher3;

// The completion state of a pending result
public final class ResultState {
}
