/*
 * Answers the lite runtime's numbered requests and registers its default instance when the class
 * loads.
 */
package com.android.launcher3;

// LiteMessage's payload; it has no fields of its own
public final class PayloadMessage extends ProtoMessage {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                // Returning 1 makes isInitialized report true, since the message has no required
                // fields.
                return (byte) 1;
            case 3:
                // The message info holds an empty layout and no objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new PayloadMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefault(PayloadMessage.class, DEFAULT_INSTANCE);
    }
}
