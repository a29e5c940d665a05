/*
 * Function taking no arguments and returning an Object.
 */
package com.android.launcher3;

public interface NoArgFunction {
    Object invoke();
}
