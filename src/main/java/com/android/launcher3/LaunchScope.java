package com.android.launcher3;

// The scope a launched coroutine runs in
public interface LaunchScope {
}
