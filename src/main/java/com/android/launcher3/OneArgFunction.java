/*
 * A callable that takes one argument and returns a result of any type.
 */
package com.android.launcher3;

public interface OneArgFunction {
    Object invoke(Object obj);
}
