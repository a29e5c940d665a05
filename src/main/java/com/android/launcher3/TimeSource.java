package com.android.launcher3;

public interface TimeSource {
    long getTimeMillis();

    TimerResult createTimer(long durationMillis, TimerParam timerParam, TimerOptions timerOptions);
}
