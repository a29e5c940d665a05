/*
 * Measures the time from one millisecond timestamp to another. An end before the start gives a
 * negative duration.
 */
package com.android.launcher3;

import java.time.Duration;

public final class Durations {
    public static Duration between(long startMillis, long endMillis) {
        return Duration.ofMillis(endMillis - startMillis);
    }
}
