/*
 * Declares an interface with no methods or constants of its own.
 */
package com.android.launcher3;

public interface MarkerInterface {
}
