/*
 * Receives three boolean flags, set together in one call.
 */
package com.android.launcher3;

public interface FlagTarget {
    void setFlags(boolean first, boolean second, boolean third);
}
