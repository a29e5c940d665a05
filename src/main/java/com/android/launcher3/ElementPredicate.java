/*
 * A one-argument function used as the test that a modifier's any check applies.
 */
package com.android.launcher3;

public interface ElementPredicate extends Function1 {
}
