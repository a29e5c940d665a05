/*
 * Builder that starts from the given default LiteMessage instance, handed to the superclass.
 */
package com.android.launcher3;

public final class LiteMessageBuilder extends Builder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
