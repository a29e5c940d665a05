package com.android.launcher3;

// The extensions a parse may meet; LiteMessage has none
public final class ProtoExtensionRegistry {
}
