/*
 * Wraps a base context so that its resources resolve with the given theme resource applied.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
