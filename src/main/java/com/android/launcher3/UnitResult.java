/*
 * Another static handle on the one shared Unit instance.
 */
package com.android.launcher3;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
