/*
 * A RawMessageInfo subtype that adds nothing and passes all three values up unchanged.
 */
package com.android.launcher3;

public final class RawProtoInfo extends RawMessageInfo {
    public RawProtoInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
