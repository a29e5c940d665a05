package com.android.launcher3;

import java.nio.charset.StandardCharsets;

// Kind 8: encodes a session event as JSON for its transport
public final class DelegateListener {
    public final ProxyHolder owner;
    public final int kind;

    public DelegateListener(ProxyHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public byte[] apply(Object event) {
        // Builds a new JSON encoder per event; the text is encoded as UTF-8 bytes.
        return new JsonBuilder().build().toJson(event).getBytes(StandardCharsets.UTF_8);
    }
}
