package com.android.launcher3;

import java.io.File;

// When the open-file count was last read, and whether it was under the limit
public final class CacheState {
    public static final Object lock = new Object();
    // One entry per file this process holds open
    public static File directory = new File("/proc/self/fd");
    public static int count;
    public static long lastCheckTime;
    public static boolean underLimit = true;
}
