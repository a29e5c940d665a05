/*
 * Creates a timer for a duration in milliseconds, with a parameter and options.
 */
package com.android.launcher3;

public interface TimeSource {
    TimerResult createTimer(long durationMillis, TimerParam timerParam, TimerOptions timerOptions);
}
