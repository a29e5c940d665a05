package com.android.launcher3;

// What a message tells its schema about itself: its default instance and field objects
public class RawMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    /**
     * ProtoSchema uses the first Class listed here as the type of every Object field.
     */
    public final Object[] objects;

    public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
