/*
 * Wraps one DefaultSource in a final field set at construction.
 */
package com.android.launcher3;

public final class SourceHolder {
    public final DefaultSource source;

    public SourceHolder(DefaultSource source) {
        this.source = source;
    }
}
