/*
 * On each wallpaper color change, submits a ColorChangeTask for the owning WallpaperHost on
 * ThreadPool.MAIN. The new colors and the which flags are not passed to the task.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperHost owner;

    public WallpaperColorsListener(WallpaperHost wallpaperHost) {
        this.owner = wallpaperHost;
    }

    @Override
    public final void onColorsChanged(WallpaperColors wallpaperColors, int which) {
        WallpaperHost wallpaperHost = this.owner;
        Preconditions.checkParameterNotNull(wallpaperHost, "this$0");
        WallpaperHost sharedHost = WallpaperHost.instance;
        TaskExecutor defaultExecutor = ExecutorHolder.defaultExecutor;
        TaskRunner.submit(ThreadPool.MAIN, TaskIds.pendingId, null,
                new ColorChangeTask(wallpaperHost, false, null), 2);
    }
}
