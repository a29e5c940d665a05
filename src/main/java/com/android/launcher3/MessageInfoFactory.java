/*
 * Tells whether a message class is supported and gives its RawMessageInfo.
 */
package com.android.launcher3;

public interface MessageInfoFactory {
    boolean isSupported(Class cls);

    RawMessageInfo messageInfoFor(Class cls);
}
