/*
 * Two-argument function that calls its content with the stored key and the composer it receives.
 */
package com.android.launcher3;

public final class ContentLambda implements TwoArgFunction {
    public final Object content;
    public final int kind;
    public Object key;

    public ContentLambda(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    // An animated item's content, composed for its key
    public ContentLambda(FolderList visible, Object key, ScopeInfo scope, Object content, int kind) {
        this(content, kind);
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is dropped; key stays null when the two-argument constructor is
        // used.
        return ((TwoArgFunction) content).invoke(key, composer);
    }
}
