/*
 * Exposes the shared Unit instance under this class's name.
 */
package com.android.launcher3;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
