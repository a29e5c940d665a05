package com.android.launcher3;

public final class GestureState {
    // The layout the pointer moves in
    public final NodeCoordinator container;

    public GestureState(NodeCoordinator container) {
        this.container = container;
    }
}
