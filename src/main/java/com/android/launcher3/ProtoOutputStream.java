/*
 * Writes protocol-buffer fields to an output stream through a coded output stream, with one method
 * per wire form, each passing straight to the library call.
 */
package com.android.launcher3;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

// Protocol-buffer wire output; the 64-bit writes take the value before the field number
public final class ProtoOutputStream {
    public final CodedOutputStream output;
    // The writer that nested messages are written through
    public ProxyHolder wrapper;

    public ProtoOutputStream(OutputStream out) {
        // The coded stream buffers its writes, so nothing reaches the output until flush is
        // called.
        output = CodedOutputStream.newInstance(out);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }

    /**
     * Writes a bare varint with no tag, for example a length or a value that follows a separate
     * writeTag.
     */
    public void writeUInt32NoTag(int value) throws IOException {
        output.writeUInt32NoTag(value);
    }

    /**
     * As a varint, a negative value takes ten bytes, whereas writeUInt32 treats the same bits as
     * unsigned.
     */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        output.writeUInt32(fieldNumber, value);
    }

    /**
     * This always writes four little-endian bytes, whatever the value.
     */
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    /**
     * The arguments are passed back in the library's field-number-first order.
     */
    public void writeUInt64(long value, int fieldNumber) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    public void writeFixed64(long value, int fieldNumber) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    /**
     * The bytes are written length-delimited under the field's tag.
     */
    public void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
        output.writeBytes(fieldNumber, value.bytes);
    }

    /**
     * Call this after the last write, or any fields still buffered are lost.
     */
    public void flush() throws IOException {
        output.flush();
    }
}
