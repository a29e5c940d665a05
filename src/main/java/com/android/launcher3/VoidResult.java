/*
 * One more static handle on the shared Unit instance.
 */
package com.android.launcher3;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
