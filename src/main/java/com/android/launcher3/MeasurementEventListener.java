/*
 * Receives each logged event's origin, name, parameters and timestamp.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle parameters, long timestamp);
}
