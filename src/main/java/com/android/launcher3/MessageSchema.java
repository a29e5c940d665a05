/*
 * Writes a message object to a writer and computes its serialized size.
 */
package com.android.launcher3;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, ProxyHolder writer) throws IOException;

    int getSerializedSize(Object message);
}
