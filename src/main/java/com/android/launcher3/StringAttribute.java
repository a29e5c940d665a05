/*
 * Writes a named string attribute: the value is turned into text with toString and handed to one
 * of three AttributeWriter methods chosen by kind, along with the name and the quoted flag.
 */
package com.android.launcher3;

import j$.util.Objects;

public final class StringAttribute extends BaseAttribute {
    public final int kind;
    public final String name;
    public final boolean quoted;
    public final Serializer serializer;

    public StringAttribute(String name, boolean quoted, int kind) {
        this.kind = kind;
        // Every branch does the same work, so kind matters only in writeTo; a null name throws
        // NullPointerException with the message name == null.
        switch (kind) {
            case 1:
                this.serializer = Serializer.instance;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
            case 2:
                this.serializer = Serializer.instance;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
            default:
                this.serializer = Serializer.instance;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
        }
    }

    @Override
    public final void writeTo(AttributeWriter nsWriter, Object value) {
        String str;
        // Kind 0 writes an attribute, kind 1 an element, and any other kind, 2 included, a value.
        // A null value or a null toString result writes nothing.
        switch (this.kind) {
            case 0:
                if (value != null) {
                    // Calling getClass throws NullPointerException when serializer is null, before
                    // the value is turned into text.
                    this.serializer.getClass();
                    str = value.toString();
                    if (str != null) {
                        nsWriter.writeAttribute(this.name, str, this.quoted);
                    }
                }
                break;
            case 1:
                if (value != null) {
                    this.serializer.getClass();
                    str = value.toString();
                    if (str != null) {
                        nsWriter.writeElement(this.name, str, this.quoted);
                    }
                }
                break;
            default:
                if (value != null) {
                    this.serializer.getClass();
                    str = value.toString();
                    if (str != null) {
                        nsWriter.writeValue(this.name, str, this.quoted);
                    }
                }
                break;
        }
    }
}
