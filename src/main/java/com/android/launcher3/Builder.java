package com.android.launcher3;

// Builds on a fresh mutable copy of the default instance
public class Builder {
    public final ProtoMessage instance;

    public Builder(ProtoMessage defaultInstance) {
        instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
    }

    public ProtoMessage build() {
        ProtoRuntime.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        return instance;
    }
}
