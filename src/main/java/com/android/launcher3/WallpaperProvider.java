/*
 * Returns the system WallpaperManager for a context, typed as Object, so callers must cast it.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;

public final class WallpaperProvider {

    public static Object getWallpaperManager(Context context) {
        return WallpaperManager.getInstance(context);
    }
}
