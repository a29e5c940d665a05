package com.android.launcher3;

// ConfigMessage's parser
public final class ParserImpl implements Parser {
    @Override
    public ProtoMessage parseFrom(byte[] data) throws InvalidProtoException {
        ConfigMessage message = (ConfigMessage) ProtoMessage.getDefault(ConfigMessage.class).dynamicMethod(4);
        ProtoSchema schema = ProtoRuntime.INSTANCE.schemaFor(ConfigMessage.class);
        try {
            schema.mergeFrom(message, data, 0, data.length, new DecoderRegisters());
        } catch (InvalidProtoException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtoException(e.getMessage(), e);
        }
        schema.makeImmutable(message);
        return message;
    }
}
