/*
 * Another name for the shared Unit value, returned where there is no result.
 */
package com.android.launcher3;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
