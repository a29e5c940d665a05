/*
 * Forwards to ComposableLambdas.composableLambda, passing the key, block and composer through as
 * they are.
 */
package com.android.launcher3;

public final class RuntimeHelpers {

    public static ComposableContent composableLambda(int key, Object block, UiComposer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
