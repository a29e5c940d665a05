package com.android.launcher3;

import android.content.ComponentName;

// A widget on the home screen; restoreStatus 0 means nothing is left to restore
public final class LauncherAppWidgetInfo extends ItemInfo {
    /**
     * Starts at -1, like ItemInfo's -1 for an unset id.
     */
    public int appWidgetId = -1;
    public int restoreStatus;
    public ComponentName providerName;
}
