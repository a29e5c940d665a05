package com.android.launcher3;

// Gives the value provided for a composition local key
public interface ComposeContext {
    /**
     * Returns the value provided for key; ComposerImpl gives null when there is none.
     */
    Object resolve(Object key);
}
