/*
 * Tests the protobuf runtime and the construction code paths of ProxyHolder. The tests build and
 * parse a lite message, drive a generated message's dynamicMethod by operation number, and write
 * each wire type through a writer wrapper, comparing the bytes with a fixed hex string. They also
 * construct objects by type or constructor and check the messages of the errors that come back.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import com.google.gson.internal.$Gson$Types;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HexFormat;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {
    static byte[] bytes(ProtoMessage message) {
        // Serializes through the runtime's schema for the message's class rather than through a
        // method on the message.
        return ProtoRuntime.INSTANCE.schemaFor(message.getClass()).toByteArray(message);
    }

    @Test
    public void liteMessageBuildsAndParses() {
        // payload (field 1) empty, header (2) {version 7}, type (3) 3 and an unknown field 9
        byte[] data = {10, 0, 0x12, 2, 8, 7, 0x18, 3, 0x48, 1};
        // Nothing is set for the payload, so the output has no field 1 and matches data from index
        // 2 up to 8.
        LiteMessage built = (LiteMessage) LiteMessage.newBuilder().instance;
        LiteMessage.setHeader(built, new HeaderMessage(7));
        LiteMessage.setType(built, 4);
        assertArrayEquals(Arrays.copyOfRange(data, 2, 8), bytes(built));
        // Parsing and writing back yields only the first 8 bytes, so the unknown field at the end
        // is not kept.
        assertArrayEquals(Arrays.copyOf(data, 8), bytes(LiteMessage.parseFrom(data, new ProtoExtensionRegistry())));
        // Input that ends before a declared length is reached is reported as
        // InvalidProtoException.
        assertThrows(InvalidProtoException.class, () -> LiteMessage.parseFrom(new byte[]{0x12, 5, 8}, new ProtoExtensionRegistry()));
        assertThrows(NullPointerException.class, () -> LiteMessage.parseFrom(data, null));
    }

    @Test
    public void configMessageDynamicMethod() throws Exception {
        ConfigMessage config = new ConfigMessage();
        // Operation 6 returns the same default instance on every call, while operation 4 returns a
        // new instance. Operation 3's message info refers to that same default, and operation 7
        // caches its parser.
        Object defaults = config.dynamicMethod(6);
        assertSame(defaults, config.dynamicMethod(6));
        assertNotSame(defaults, config.dynamicMethod(4));
        assertTrue(config.dynamicMethod(5) instanceof Builder);
        assertSame(defaults, ((RawMessageInfo) config.dynamicMethod(3)).defaultInstance);
        assertEquals((byte) 1, config.dynamicMethod(1));
        Parser parser = (Parser) config.dynamicMethod(7);
        assertSame(parser, config.dynamicMethod(7));
    }

    @Test
    public void writerEncodesEveryWireType() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoOutputStream stream = new ProtoOutputStream(out);
        // Argument order differs between methods: writeDouble, writeSInt64 and writeFixed64Field
        // take the value first, while the others take the field number first.
        ProxyHolder w = new ProxyHolder(stream);
        MessageSchema header = ProtoRuntime.INSTANCE.schemaFor(HeaderMessage.class);
        w.writeDouble(1.5, 1);
        w.writeFloat(2, 2.5f);
        w.writeBool(3, true);
        w.writeVarint32(4, 300);
        w.writeSInt32Field(5, -2);
        w.writeSInt64(-3L, 6);
        w.writeUInt32(7, 7);
        w.writeFixed64Field(8L, 8);
        w.writeMessage(9, new ProtoBytes(new byte[]{1, 2}));
        w.writeNestedMessage(10, new HeaderMessage(7), header);
        // A group is written between start and end tags around its fields instead of behind a
        // length prefix.
        w.writeGroup(11, new HeaderMessage(9), header);
        // Flushing pushes buffered bytes into out before they are read back.
        stream.flush();
        // as protobuf's CodedOutputStream writes the same fields
        assertEquals("09000000000000f83f1500002040180120ac02280330053d0700000041080000000000"
                + "00004a020102520208075b08095c", HexFormat.of().formatHex(out.toByteArray()));
    }

    /**
     * A constructor that always throws, used to see how construction failures are wrapped.
     */
    static final class Throwing {
        public Throwing() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * Joins the error message with its cause's message, if any, so one string can be checked.
     */
    static String failure(Object value, int kind) {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ProxyHolder(value, kind).construct());
        return e.getMessage() + (e.getCause() == null ? "" : " / " + e.getCause().getMessage());
    }

    @Test
    public void constructsJsonObjects() throws Exception {
        // Kind 18 builds a default instance for a class, giving 0 for Integer; Class has no
        // instance it can make and fails with a message.
        assertEquals(0, new ProxyHolder(Integer.class, 18).construct());
        assertTrue(failure(Class.class, 18).startsWith("Unable to create instance of class java.lang.Class."));
        var type = $Gson$Types.newParameterizedTypeWithOwner(null, EnumMap.class, Thread.State.class, String.class);
        // Kind 19 builds an EnumMap for the key type given in the parameterized type. The map
        // rejects a String key at put, which shows it was typed to Thread.State.
        EnumMap map = (EnumMap) new ProxyHolder(type, 19).construct();
        assertThrows(ClassCastException.class, () -> map.put("NEW", "x"));
        var wildcardKey = $Gson$Types.newParameterizedTypeWithOwner(null, EnumMap.class, $Gson$Types.subtypeOf(Enum.class), String.class);
        // A wildcard key type or a raw EnumMap class gives no concrete enum, so both fail with the
        // same message.
        assertEquals("Invalid EnumMap type: " + wildcardKey, failure(wildcardKey, 19));
        assertEquals("Invalid EnumMap type: " + EnumMap.class, failure(EnumMap.class, 19));
        // Kind 0 invokes the given constructor. An exception inside it is wrapped with the
        // constructor in the message and the original as cause, while an inaccessible private
        // constructor reports IllegalAccessException.
        assertTrue(new ProxyHolder(ArrayList.class.getConstructor(), 0).construct() instanceof ArrayList);
        assertTrue(failure(Throwing.class.getConstructor(), 0).endsWith("Throwing()' with no args / boom"));
        assertTrue(failure(Math.class.getDeclaredConstructor(), 0).startsWith("Unexpected IllegalAccessException"));
    }
}
