/*
 * A message with one int field. dynamicMethod answers numbered requests: 1 gives byte 1, 3 gives
 * message info, 4 gives a new message with 0, 6 gives the default, and anything else gives null.
 */
package com.android.launcher3;

public final class HeaderMessage extends ProtoMessage {
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage(0);
    private int version_;

    public HeaderMessage(int version) {
        version_ = version;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The info points at the shared default instance.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return new HeaderMessage(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registers the default instance when the class loads, before any lookup by class.
        registerDefault(HeaderMessage.class, DEFAULT_INSTANCE);
    }
}
