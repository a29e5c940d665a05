package com.android.launcher3;

// Builds on a fresh mutable copy of the default instance
public class Builder {
    public final ProtoMessage instance;

    public Builder(ProtoMessage defaultInstance) {
        instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
    }
}
