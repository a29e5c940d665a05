/*
 * Holds a message made of a header, an int type and a payload, built through a builder and decoded
 * from bytes by parseFrom. Each static setter writes one field and sets its presence bit in
 * bitField0_: bit 1 for type, bit 2 for header. A single shared default instance, created and
 * registered in the static block, serves as the template, and dynamicMethod hands out fresh
 * messages, builders and schema info from it.
 */
package com.android.launcher3;

import java.io.IOException;

public final class LiteMessage extends ProtoMessage {
    private Object payload_;
    private HeaderMessage header_;
    private int type_;
    private int bitField0_;
    private static final LiteMessage DEFAULT_INSTANCE;
    private int memoizedHashCode = 0;

    public static void setHeader(LiteMessage message, HeaderMessage value) {
        message.header_ = value;
        message.bitField0_ |= 2;
    }

    public static void setType(LiteMessage message, int value) {
        // The stored value is one less than the argument, so setType(m, 3) keeps 2 in type_.
        message.type_ = value - 1;
        message.bitField0_ |= 1;
    }

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Code 4 yields an empty message, 5 a builder over the default, 6 the default itself and 3
        // schema info for it; any unlisted code gives null.
        switch(method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", TypeVerifier.INSTANCE, "",
                        PayloadMessage.class};
                return new RawProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new LiteMessage();
            case 5:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LiteMessage parseFrom(byte[] data, ProtoExtensionRegistry registry) {
        try {
            LiteMessage defaultInstance = LiteMessage.DEFAULT_INSTANCE;
            // A null data array fails here, outside the inner try, so its exception reaches the
            // outer catch unchanged.
            int length = data.length;
            ProtoMessage message = (ProtoMessage) defaultInstance.dynamicMethod(4);
            try {
                ProtoSchema schema = ProtoRuntime.INSTANCE.schemaFor(message.getClass());
                DecoderRegisters registers = new DecoderRegisters();
                // rejects a null registry
                registry.getClass();
                schema.mergeFrom(message, data, 0, length, registers);
                schema.makeImmutable(message);
            } catch (InvalidProtoException e) {
                throw e;
            } catch (UninitializedProtoException e) {
                throw new InvalidProtoException(e.getMessage());
            } catch (IOException e) {
                // An IOException that wraps an InvalidProtoException is unwrapped, so callers see
                // the original parse error.
                if (e.getCause() instanceof InvalidProtoException) {
                    throw (InvalidProtoException) e.getCause();
                }
                throw new InvalidProtoException(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
                throw InvalidProtoException.truncatedMessage();
            }
            if (!message.isInitialized()) {
                Throwable e = new UninitializedProtoException();
                throw new InvalidProtoException(e.getMessage());
            }
            return (LiteMessage) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, so any Throwable escapes unchecked; the declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;

        ProtoMessage.registerDefault(LiteMessage.class, DEFAULT_INSTANCE);
    }
}
