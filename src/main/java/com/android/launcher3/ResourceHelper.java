/*
 * Static shortcuts: one gets a drawable from the context by resource id, and two forward argument
 * checks to Preconditions.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    /**
     * Returns whatever Preconditions.requireName gives back for the value.
     */
    public static String checkNotEmpty(String value) {
        return Preconditions.requireName(value);
    }
}
