package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

// A lite protocol-buffer message; dynamicMethod answers 1 memoized flag, 3 message info,
// 4 new instance, 5 builder, 6 default instance, 7 parser
public abstract class ProtoMessage {
    /**
     * Shared across threads, holding one default instance per message class.
     */
    public static final ConcurrentHashMap DEFAULTS = new ConcurrentHashMap();
    public boolean immutable;

    public abstract Object dynamicMethod(int method);

    public static void registerDefault(Class cls, ProtoMessage defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
    }

    public static ProtoMessage getDefault(Class cls) {
        try {
            // A message registers its default instance when its class initializes
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Null if loading the class registered no default.
        return (ProtoMessage) DEFAULTS.get(cls);
    }

    public boolean isInitialized() {
        // Only a boxed byte 1 counts; null or any other answer means not initialized.
        return Byte.valueOf((byte) 1).equals(dynamicMethod(1));
    }

    public int getSerializedSize(MessageSchema schema) {
        return schema.getSerializedSize(this);
    }
}
