/*
 * Holds a copy of the given bytes as a protobuf byte string.
 */
package com.android.launcher3;

import com.google.protobuf.ByteString;

public final class ProtoBytes {
    public final ByteString bytes;

    public ProtoBytes(byte[] data) {
        bytes = ByteString.copyFrom(data);
    }
}
