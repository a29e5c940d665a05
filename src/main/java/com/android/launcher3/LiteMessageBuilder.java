package com.android.launcher3;

public final class LiteMessageBuilder extends Builder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public LiteMessageBuilder setHeader(HeaderMessage value) {
        LiteMessage.setHeader((LiteMessage) instance, value);
        return this;
    }

    public LiteMessageBuilder setType(int value) {
        LiteMessage.setType((LiteMessage) instance, value);
        return this;
    }
}
