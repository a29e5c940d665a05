/*
 * An enum with the single constant NONE.
 */
package com.android.launcher3;

public enum ValueHolderSentinel {
    NONE
}
