package com.android.launcher3;

public interface Parser {
    ProtoMessage parseFrom(byte[] data) throws InvalidProtoException;
}
