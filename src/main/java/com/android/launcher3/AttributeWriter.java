package com.android.launcher3;

// Writes markup text; values not marked quoted get &, <, > and " escaped
public final class AttributeWriter {
    public final StringBuilder out = new StringBuilder();

    public void writeAttribute(String name, String value, boolean quoted) {
        out.append(' ').append(name).append("=\"").append(text(value, quoted)).append('"');
    }

    public void writeElement(String name, String value, boolean quoted) {
        out.append('<').append(name).append('>').append(text(value, quoted)).append("</").append(name).append('>');
    }

    public void writeValue(String name, String value, boolean quoted) {
        out.append(name).append(": ").append(text(value, quoted)).append('\n');
    }

    private static String text(String value, boolean quoted) {
        return quoted ? value : value.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;");
    }
}
