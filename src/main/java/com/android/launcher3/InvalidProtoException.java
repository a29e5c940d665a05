/*
 * A protobuf parse exception with a message and, optionally, the IOException that caused it;
 * truncatedMessage builds the one for input that ends inside a field.
 */
package com.android.launcher3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class InvalidProtoException extends InvalidProtocolBufferException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, IOException cause) {
        super(message, cause);
    }

    public static InvalidProtoException truncatedMessage() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
