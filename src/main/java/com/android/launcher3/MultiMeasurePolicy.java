/*
 * Measures a list of measurables together under packed constraints, giving one MeasureResult.
 */
package com.android.launcher3;

import java.util.List;

public interface MultiMeasurePolicy {
    MeasureResult measure(IntrinsicScope scope, List measurables, long constraints);
}
