/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.android.launcher3;

public interface EmptyMarker2
{
}
