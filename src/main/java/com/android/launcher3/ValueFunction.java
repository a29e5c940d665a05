/*
 * A subtype of OneArgFunction that adds no methods of its own.
 */
package com.android.launcher3;

public interface ValueFunction extends OneArgFunction {
}
