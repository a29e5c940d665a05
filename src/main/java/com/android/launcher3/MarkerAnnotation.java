/*
 * Annotation type with no elements and no @Retention, so it gets class retention and is invisible
 * to runtime reflection.
 */
package com.android.launcher3;

public @interface MarkerAnnotation {
}
