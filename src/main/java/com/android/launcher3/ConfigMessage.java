/*
 * Defines a message type holding three int settings that default to 14, 11 and 60, plus a presence
 * bit field. Its single method answers the base class's generic requests: a fresh instance, a
 * builder, schema info, the shared default instance, a lazily made parser, or a flag. The default
 * instance is built and registered with the base class in the static initializer, before any
 * request can read it.
 */
package com.android.launcher3;

public final class ConfigMessage extends GeneratedBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private int batchSize = 14;
    private int retryCount = 11;
    private int timeoutSeconds = 60;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        Parser parser;
        // The incoming request number is shifted down by one to index the lookup table, and the
        // case number found there picks the answer; an unmapped case throws.
        switch (MethodSwitchMap.CASES[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field: it is read once without the
                // lock and again inside it, so racing threads end up sharing a single ParserImpl.
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
