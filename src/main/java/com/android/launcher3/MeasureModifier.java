/*
 * Measures a measurable under packed long constraints within an intrinsic scope, returning a
 * MeasureResult.
 */
package com.android.launcher3;

public interface MeasureModifier {
    MeasureResult measure(IntrinsicScope scope, MeasurableItem measurable, long constraints);
}
