/*
 * Lazily creates one process-wide cache holding a scan queue. The context argument is ignored, and
 * the synchronized getter keeps creation to one instance.
 */
package com.android.launcher3;

import android.content.Context;

public final class UserCache {
    public static UserCache instance;
    public final ScanQueue scanQueue = new ScanQueue();

    public static synchronized UserCache getInstance(Context context) {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }
}
