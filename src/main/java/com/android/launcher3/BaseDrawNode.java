package com.android.launcher3;

public abstract class BaseDrawNode {
    public NodeCoordinator coordinator;
}
