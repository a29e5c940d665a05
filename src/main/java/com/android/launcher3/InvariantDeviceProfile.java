package com.android.launcher3;

import android.content.Context;

// The grid that does not change with orientation
public final class InvariantDeviceProfile {
    public final int numAllAppsColumns;

    public InvariantDeviceProfile(Context context) {
        // One column for every 80dp of the narrower side, at least 4
        android.content.res.Configuration config = context.getResources().getConfiguration();
        // E.g. 411x891dp gives 411/80 = 5 columns; a 300dp narrow side gives 4.
        numAllAppsColumns = Math.max(4, Math.min(config.screenWidthDp, config.screenHeightDp) / 80);
    }
}
