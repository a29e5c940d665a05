/*
 * Captures the display's pixel width and height once, at construction, from the context's
 * resources.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

// The screen size the launcher lays out for
public final class DeviceProfile {
    public final int widthPx;
    public final int heightPx;

    public DeviceProfile(Context context) {
        // Reads the metrics current at construction; a later rotation or resize does not update
        // these fields.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
    }
}
