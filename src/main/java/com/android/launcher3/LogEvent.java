/*
 * Mutable record of one logged event: container, source and destination targets, millisecond
 * timings and window-mode flags.
 */
package com.android.launcher3;

public final class LogEvent {
    public LogContainer container;
    public LogTarget[] srcTargets;
    public LogTarget[] destTargets;
    public long actionDurationMillis;
    public long elapsedContainerMillis;
    public long elapsedSessionMillis;
    public boolean isInMultiWindowMode;
    public boolean isInLandscapeMode;
    public int cachedSize;
}
