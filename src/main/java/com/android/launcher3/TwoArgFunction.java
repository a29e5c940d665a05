/*
 * A function of two untyped arguments that returns an untyped result.
 */
package com.android.launcher3;

public interface TwoArgFunction {
    Object invoke(Object obj, Object obj2);
}
