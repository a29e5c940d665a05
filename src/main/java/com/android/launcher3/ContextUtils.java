/*
 * Looks up a system service by class through the given context.
 */
package com.android.launcher3;

import android.content.Context;

public final class ContextUtils {

    public static Object getSystemService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
