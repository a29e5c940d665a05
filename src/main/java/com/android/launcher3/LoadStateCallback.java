package com.android.launcher3;

// Sets the observed load state once emoji loading ends
public final class LoadStateCallback {
    public final MutableBooleanState state;
    public final ProxyHolder holder;

    public LoadStateCallback(MutableBooleanState state, ProxyHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    /**
     * Only a change of value invalidates the state's readers; repeating a value does nothing.
     */
    public void onInit(boolean loaded) {
        state.setValue(loaded);
    }
}
