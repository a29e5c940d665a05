/*
 * An empty class implementing SimpleMarker, with no fields or methods.
 */
package com.android.launcher3;

public final class EmptyMarker implements SimpleMarker {
}
