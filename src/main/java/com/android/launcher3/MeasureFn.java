package com.android.launcher3;

// Measures content under packed constraints and returns its packed size
public interface MeasureFn {
}
