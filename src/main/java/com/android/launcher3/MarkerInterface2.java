/*
 * Empty interface with no methods; implementing it only marks a class as this type.
 */
package com.android.launcher3;

public interface MarkerInterface2 {
}
