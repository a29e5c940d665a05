package com.android.launcher3;

public interface ApproachMeasureModifier {
    MeasureResult approachMeasure(IntrinsicScope scope, MeasurableItem measurable, long constraints);
}
