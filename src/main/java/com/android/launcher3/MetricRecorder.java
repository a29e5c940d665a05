/*
 * Records a named metric with a long value.
 */
package com.android.launcher3;

public interface MetricRecorder {
    void recordMetric(String name, long value);
}
