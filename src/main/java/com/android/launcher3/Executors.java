/*
 * Exposes the launcher's shared worker thread pool under this class.
 */
package com.android.launcher3;

import java.util.concurrent.ThreadPoolExecutor;

public final class Executors {
    public static final ThreadPoolExecutor workerExecutor = LauncherUtils.workerExecutor;
}
