/*
 * Exposes the same EMPTY sentinel under the name Empty, typed as a Marker.
 */
package com.android.launcher3;

public final class ComposerKt {
    public static final Marker Empty = ComposerConstants.EMPTY;
}
