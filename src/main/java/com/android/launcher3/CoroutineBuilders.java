package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CoroutineBuilders {

    /**
     * Runs block with scope as its receiver on context. Bit 2 of defaults leaves start to its
     * default, which starts the block at once.
     */
    public static void launch(final Object scope, Executor context, Object start,
            final TwoArgFunction block, int defaults) {
        // Runs whenever context executes it, which may be on another thread.
        context.execute(new Runnable() {
            @Override
            public void run() {
                // Passes null as the continuation, so the block runs without one.
                block.invoke(scope, null);
            }
        });
    }
}
