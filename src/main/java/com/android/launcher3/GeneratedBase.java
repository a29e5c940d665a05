/*
 * Base for generated messages. registerDefaultInstance passes a class's default instance to
 * registerDefault.
 */
package com.android.launcher3;

public abstract class GeneratedBase extends ProtoMessage {
    public static void registerDefaultInstance(Class cls, ProtoMessage defaultInstance) {
        registerDefault(cls, defaultInstance);
    }
}
