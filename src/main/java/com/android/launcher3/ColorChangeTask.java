/*
 * Runnable that overwrites host.colors with the current wallpaper colours, read through
 * WallpaperManager for the host's context.
 */
package com.android.launcher3;

import android.app.WallpaperManager;

// Reads the wallpaper's colours into its host
public final class ColorChangeTask implements Runnable {
    public final WallpaperHost host;
    public final boolean force;
    public final Object continuation;

    public ColorChangeTask(WallpaperHost host, boolean force, Object continuation) {
        this.host = host;
        this.force = force;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // FLAG_SYSTEM selects the home screen wallpaper rather than the lock screen one.
        host.colors = WallpaperManager.getInstance(host.context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }
}
