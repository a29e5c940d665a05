package com.android.launcher3;

// A modifier element made by its callback when the chain is materialized
public final class CallbackElement implements ModifierElement {
    public final ModifierCallback callback;

    public CallbackElement(ModifierCallback callback) {
        this.callback = callback;
    }
}
