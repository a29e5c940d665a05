package com.android.launcher3;

// Makes the objects that JSON is read into
public interface InstanceConstructor {
    /**
     * No arguments: the object is made before any JSON is read.
     */
    Object construct();
}
