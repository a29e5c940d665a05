package com.android.launcher3;

// What a DelayedCallback acts on: a TimedTarget or a ControllerHolder
public interface TaskTarget {
}
