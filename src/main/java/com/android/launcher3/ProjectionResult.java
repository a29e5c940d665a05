package com.android.launcher3;

// What a ProjectedRippleDrawable last drew with; the first commit only declares the field
public final class ProjectionResult {
}
