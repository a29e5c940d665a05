package com.android.launcher3;

// A captured image of a view
public final class Snapshot {
}
