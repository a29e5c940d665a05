package com.android.launcher3;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Chooses PendingIntent flags by the platform level the app runs on.
 */
public abstract class Sdk31Flags {

    // 0x02000000 is PendingIntent.FLAG_MUTABLE, only applied on API 31 and later.
    public static final int SDK31_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
