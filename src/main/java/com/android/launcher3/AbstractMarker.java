/*
 * Declares an empty abstract type that carries no state or behavior.
 */
package com.android.launcher3;

public abstract class AbstractMarker {}
