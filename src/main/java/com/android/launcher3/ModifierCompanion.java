/*
 * Holds one shared empty UiModifier built from an immutable empty list.
 */
package com.android.launcher3;

import java.util.Collections;

public final class ModifierCompanion {
    public static final UiModifier EMPTY = new UiModifier(Collections.emptyList());
}
