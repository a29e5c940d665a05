/*
 * Forwards all arguments unchanged to CoroutineBuilders.launch, which runs the block on the given
 * executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CoroutineLauncher {
    public static void launch(Object scope, Executor context, Object start, TwoArgFunction block, int defaults) {
        CoroutineBuilders.launch(scope, context, start, block, defaults);
    }
}
