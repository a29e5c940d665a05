/*
 * Holds one fixed timestamp on top of BaseHolder.
 */
package com.android.launcher3;

public final class TimestampHolder extends BaseHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
