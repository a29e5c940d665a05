package com.android.launcher3;

// Listener that a window controller is made with
public interface WindowCallbacks {
}
