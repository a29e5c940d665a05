package com.android.launcher3;

public final class BlockUtils {

    public static void runBlocks(Target target, ScopeId scope, int changed) {
        target.compose(7, scope, changed);
    }
}
