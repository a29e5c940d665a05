package com.android.launcher3;

public abstract class BaseAttribute {
    public abstract void writeTo(AttributeWriter writer, Object value);
}
