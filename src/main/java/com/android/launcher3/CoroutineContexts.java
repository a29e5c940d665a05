/*
 * Names the launcher's worker executor as the background context for launched work.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CoroutineContexts {
    public static final Executor BACKGROUND = LauncherUtils.workerExecutor;
}
