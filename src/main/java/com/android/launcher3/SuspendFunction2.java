/*
 * Marks a two-argument function as a suspend block; adds no methods.
 */
package com.android.launcher3;

public interface SuspendFunction2 extends TwoArgFunction {
}
