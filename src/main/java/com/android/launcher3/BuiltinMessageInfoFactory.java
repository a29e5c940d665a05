package com.android.launcher3;

// Kind 0 serves the generated messages; kind 1 serves none
public final class BuiltinMessageInfoFactory implements MessageInfoFactory {
    public static final BuiltinMessageInfoFactory GENERATED = new BuiltinMessageInfoFactory(0);
    public final int kind;

    public BuiltinMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class cls) {
        return kind == 0 && ProtoMessage.class.isAssignableFrom(cls);
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!isSupported(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        return (RawMessageInfo) ProtoMessage.getDefault(cls).dynamicMethod(3);
    }
}
