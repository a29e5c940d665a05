package com.android.launcher3;

import java.util.ArrayList;

// Log tags of the work runtime: "WM-" and the name, cut to Android's 23 characters
public final class AppConfig {
    public static final ArrayList tags = new ArrayList();

    public static synchronized String init(String name) {
        String tag = "WM-" + name;
        tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        tags.add(tag);
        return tag;
    }
}
