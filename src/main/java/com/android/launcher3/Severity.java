/*
 * Two severity levels: a warning and an error.
 */
package com.android.launcher3;

public enum Severity {
    WARNING,
    ERROR
}
