/*
 * Keeps a context and a mutable colours field that starts null, and each new host replaces the
 * static instance, so instance is always the last one made.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.content.Context;

// Keeps the wallpaper's colours
public final class WallpaperHost {
    public static WallpaperHost instance;
    public final Context context;
    public WallpaperColors colors;

    public WallpaperHost(Context context) {
        this.context = context;
        instance = this;
    }
}
