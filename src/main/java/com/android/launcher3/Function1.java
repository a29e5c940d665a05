/*
 * A one-argument function type that adds nothing to OneArgFunction.
 */
package com.android.launcher3;

public interface Function1 extends OneArgFunction {
}
