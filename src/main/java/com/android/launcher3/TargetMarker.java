package com.android.launcher3;

// A target that stands for none
public final class TargetMarker {
}
