/*
 * Maps a lite message's non-static instance fields to field numbers and uses them to decode a byte
 * range into a mutable message and to encode a message back into bytes. Decoding recurses into
 * nested messages through ProtoRuntime, which caches one schema per class. One DecoderRegisters is
 * shared across that recursion to bound the nesting depth. Encoding writes non-zero ints and
 * non-null messages through the ProxyHolder writer. getSerializedSize and toByteArray both run a
 * full encode into memory.
 */
package com.android.launcher3;

import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Reads and writes a message's fields through protobuf-javalite. The message info carries no
 * field names, so the instance fields (hasbit words and memos aside) are numbered 1, 2, ... in
 * declaration order. int fields are varints, the others messages; an Object field holds a message
 * of the first class the info lists.
 */
public final class ProtoSchema implements MessageSchema {
    /**
     * Index i holds field number i + 1, and decode and encode use the same numbering.
     */
    public final Field[] fields;
    public final Class oneofClass;

    public ProtoSchema(RawMessageInfo info) {
        ArrayList list = new ArrayList();
        for (Field field : info.defaultInstance.getClass().getDeclaredFields()) {
            String name = field.getName();
            if (!Modifier.isStatic(field.getModifiers()) && !name.startsWith("bitField")
                    && !name.startsWith("memoized")) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        fields = (Field[]) list.toArray(new Field[0]);
        // The loop runs backwards, so the Class at the lowest index is the last one assigned; if
        // the info lists no Class, oneofClass stays null.
        Class oneof = null;
        for (int i = info.objects.length - 1; i >= 0; i--) {
            if (info.objects[i] instanceof Class) {
                oneof = (Class) info.objects[i];
            }
        }
        oneofClass = oneof;
    }

    public void mergeFrom(ProtoMessage message, byte[] data, int offset, int length,
            DecoderRegisters registers) throws IOException {
        if (message.immutable) {
            throw new IllegalStateException("Message is immutable");
        }
        // depth is shared across the whole recursion, and the 101st nested level throws.
        if (++registers.depth > 100) {
            throw new InvalidProtoException("Protocol message had too many levels of nesting.");
        }
        CodedInputStream input = CodedInputStream.newInstance(data, offset, length);
        for (int tag; (tag = input.readTag()) != 0; ) {
            // The field number is tag >>> 3 and the wire type is tag & 7; for example, tag 18
            // gives field 2 with wire type 2, which reads fields[1].
            Field field = (tag >>> 3) <= fields.length ? fields[(tag >>> 3) - 1] : null;
            boolean varint = field != null && field.getType() == int.class;
            // Unknown fields and fields sent with another wire type are skipped
            if (field == null || (tag & 7) != (varint ? 0 : 2)) {
                input.skipField(tag);
                continue;
            }
            // Each occurrence replaces the field's value, so a message field sent twice keeps only
            // the last one rather than a merge of both.
            Object value;
            if (varint) {
                value = input.readInt32();
            } else {
                Class type = field.getType() == Object.class ? oneofClass : field.getType();
                ProtoMessage nested = (ProtoMessage) ProtoMessage.getDefault(type).dynamicMethod(4);
                byte[] bytes = input.readByteArray();
                // The same registers are passed down, so depth counts every nested level.
                ProtoRuntime.INSTANCE.schemaFor(type).mergeFrom(nested, bytes, 0, bytes.length, registers);
                value = nested;
            }
            set(field, message, value);
        }
        // Reached only on a normal return, this restores depth for the caller's next field.
        registers.depth--;
    }

    public void makeImmutable(ProtoMessage message) {
        message.immutable = true;
    }

    @Override
    public void writeTo(Object message, ProxyHolder writer) throws IOException {
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (value instanceof Integer) {
                // Zero is left out, so decoding leaves that field at whatever it already holds.
                if ((Integer) value != 0) {
                    writer.writeVarint32(i + 1, (Integer) value);
                }
            } else if (value != null) {
                // The nested schema comes from the value's runtime class rather than the declared
                // field type, which matters for Object fields.
                writer.writeNestedMessage(i + 1, value, ProtoRuntime.INSTANCE.schemaFor(value.getClass()));
            }
        }
    }

    @Override
    public int getSerializedSize(Object message) {
        // Serializes the whole message just to count its bytes, so each call costs as much as
        // toByteArray.
        return toByteArray(message).length;
    }

    public byte[] toByteArray(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ProtoOutputStream output = new ProtoOutputStream(bytes);
        try {
            writeTo(message, new ProxyHolder(output));
            // Flushing pushes anything the output still holds into the byte array before it is
            // read.
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
