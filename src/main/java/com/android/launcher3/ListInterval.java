/*
 * Per-run lambdas for an item's key, its type and its content.
 */
package com.android.launcher3;

public final class ListInterval {
    public final ValueLambda key;
    public final ValueLambda type;
    public final ComposableLambda item;

    public ListInterval(ValueLambda key, ValueLambda type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
