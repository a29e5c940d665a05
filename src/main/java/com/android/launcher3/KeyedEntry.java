/*
 * Record of three strings, a timestamp and a payload, all in final fields. The constructor passes
 * the primary and tertiary texts through ResourceHelper.checkNotEmpty before storing anything. The
 * secondary text, time and payload are stored as given.
 */
package com.android.launcher3;

public final class KeyedEntry {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final long timestamp;
    public final Object payload;

    public KeyedEntry(String primary,
                      String secondary, String tertiary, long time,
                      Object data) {
        ResourceHelper.checkNotEmpty(primary);
        ResourceHelper.checkNotEmpty(tertiary);

        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.timestamp = time;
        this.payload = data;
    }
}
