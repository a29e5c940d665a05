/*
 * Interface with no methods, passed to MeasureModifier.measure as the content being measured.
 */
package com.android.launcher3;

public interface MeasurableItem {
}
