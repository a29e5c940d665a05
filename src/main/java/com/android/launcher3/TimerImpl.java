/*
 * A timer result that records only its java.time Duration, fixed at construction.
 */
package com.android.launcher3;

import java.time.Duration;

public final class TimerImpl implements TimerResult {
    public final Duration duration;

    public TimerImpl(Duration duration) {
        this.duration = duration;
    }
}
