package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProtoMessagesTest {
    // header (field 2) {version 7}, type (field 3) 3
    static final byte[] MESSAGE = {0x12, 2, 8, 7, 0x18, 3};

    static int tag(int field, int wireType) {
        return field << 3 | wireType;
    }

    static byte[] bytes(ProtoMessage message) {
        return ProtoRuntime.INSTANCE.schemaFor(message.getClass()).toByteArray(message);
    }

    @Test
    public void builderSetsFields() {
        ProtoMessage message = LiteMessage.newBuilder().setHeader(new HeaderMessage(7)).setType(4).build();
        assertArrayEquals(MESSAGE, bytes(message));
    }

    @Test
    public void parsesWellFormedBytes() throws Exception {
        // an empty payload (field 1) and an unknown field 9, which is skipped
        byte[] data = {0x0A, 0, 0x12, 2, 8, 7, 0x18, 3, 0x48, 1};
        LiteMessage message = LiteMessage.parseFrom(data, new ProtoExtensionRegistry());
        assertArrayEquals(new byte[]{0x0A, 0, 0x12, 2, 8, 7, 0x18, 3}, bytes(message));
        assertTrue(message.immutable);
    }

    @Test
    public void badInputIsRejected() {
        byte[][] inputs = {{0x12, 5, 8}, {0x18, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, {0}};
        for (byte[] input : inputs) {
            try {
                LiteMessage.parseFrom(input, new ProtoExtensionRegistry());
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof InvalidProtoException);
            }
        }
        try {
            LiteMessage.parseFrom(MESSAGE, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void configMessageDynamicMethod() throws Exception {
        ConfigMessage config = new ConfigMessage();
        ProtoMessage defaults = (ProtoMessage) config.dynamicMethod(6);
        assertSame(defaults, config.dynamicMethod(6));
        assertNotSame(defaults, config.dynamicMethod(4));
        assertTrue(config.dynamicMethod(4) instanceof ConfigMessage);
        assertTrue(((Builder) config.dynamicMethod(5)).instance instanceof ConfigMessage);
        assertSame(defaults, ((RawMessageInfo) config.dynamicMethod(3)).defaultInstance);
        assertEquals((byte) 1, config.dynamicMethod(1));
        assertEquals(null, config.dynamicMethod(2));
        Parser parser = (Parser) config.dynamicMethod(7);
        assertSame(parser, config.dynamicMethod(7));
        // batch size 5 read; retry count 11 and timeout 60 keep their defaults
        assertArrayEquals(new byte[]{8, 5, 16, 11, 24, 60}, bytes(parser.parseFrom(new byte[]{8, 5})));
    }

    @Test
    public void writerEncodesEveryWireType() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoOutputStream stream = new ProtoOutputStream(out);
        ProxyHolder writer = new ProxyHolder(stream);
        MessageSchema header = ProtoRuntime.INSTANCE.schemaFor(HeaderMessage.class);
        writer.writeDouble(1.5, 1);
        writer.writeFloat(2, 2.5f);
        writer.writeBool(3, true);
        writer.writeVarint32(4, 300);
        writer.writeSInt32Field(5, -2);
        writer.writeUInt32(6, 7);
        writer.writeFixed64Field(8L, 7);
        writer.writeUInt64Field(1L << 40, 8);
        writer.writeSInt64(-3L, 9);
        writer.writeMessage(10, new ProtoBytes(new byte[]{1, 2}));
        writer.writeNestedMessage(11, new HeaderMessage(7), header);
        writer.writeGroup(12, new HeaderMessage(9), header);
        writer.writeFixed32(13, -1);
        stream.flush();

        CodedInputStream in = CodedInputStream.newInstance(out.toByteArray());
        assertEquals(tag(1, 1), in.readTag());
        assertEquals(1.5, in.readDouble(), 0);
        assertEquals(tag(2, 5), in.readTag());
        assertEquals(2.5f, in.readFloat(), 0);
        assertEquals(tag(3, 0), in.readTag());
        assertTrue(in.readBool());
        in.readTag();
        assertEquals(300, in.readUInt32());
        in.readTag();
        assertEquals(-2, in.readSInt32());
        assertEquals(tag(6, 5), in.readTag());
        assertEquals(7, in.readFixed32());
        assertEquals(tag(7, 1), in.readTag());
        assertEquals(8L, in.readFixed64());
        in.readTag();
        assertEquals(1L << 40, in.readUInt64());
        in.readTag();
        assertEquals(-3L, in.readSInt64());
        in.readTag();
        assertArrayEquals(new byte[]{1, 2}, in.readByteArray());
        assertEquals(tag(11, 2), in.readTag());
        assertArrayEquals(new byte[]{8, 7}, in.readByteArray());
        assertEquals(tag(12, 3), in.readTag());
        assertEquals(8, in.readTag());
        assertEquals(9, in.readInt32());
        assertEquals(tag(12, 4), in.readTag());
        in.readTag();
        assertEquals(-1, in.readInt32());
        assertTrue(in.isAtEnd());
    }

    @Test(expected = NullPointerException.class)
    public void writerNeedsAStream() {
        new ProxyHolder((ProtoOutputStream) null);
    }
}
