package com.android.launcher3;

import com.google.protobuf.ExtensionRegistryLite;

// The extensions a parse may meet; LiteMessage has none
public final class ProtoExtensionRegistry {
    public final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
