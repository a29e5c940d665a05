/*
 * Holds one packed ARGB colour int. The shared DEFAULT instance tints white.
 */
package com.android.launcher3;

import android.graphics.Color;

// The tint a drawable takes
public final class EditTextDrawableLookup {
    public static final EditTextDrawableLookup DEFAULT = new EditTextDrawableLookup(Color.WHITE);
    public final int color;

    public EditTextDrawableLookup(int color) {
        this.color = color;
    }
}
