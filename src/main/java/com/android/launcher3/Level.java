/*
 * Four severities, ordered from DEBUG to ERROR by ordinal.
 */
package com.android.launcher3;

public enum Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
