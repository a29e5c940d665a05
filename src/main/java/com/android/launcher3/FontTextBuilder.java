package com.android.launcher3;

// Text gathered before FontParser reads it
public final class FontTextBuilder {
    public final StringBuilder text = new StringBuilder();

    public void append(String str) {
        text.append(str);
    }
}
