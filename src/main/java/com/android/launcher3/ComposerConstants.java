/*
 * Holds the single EmptySentinel that marks an unset remembered value.
 */
package com.android.launcher3;

public final class ComposerConstants {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}
