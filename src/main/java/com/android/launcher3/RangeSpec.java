package com.android.launcher3;

// One end of a range: bounded (BoundedRange) or not
public interface RangeSpec {
}
