/*
 * Static pass-throughs to ContentInfo getters for the clip, flags and source, plus a null check.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoApi {
    public static ContentInfo requireContentInfo(ContentInfo contentInfo) {
        // Throws NullPointerException on null, otherwise returns the same object.
        return Objects.requireNonNull(contentInfo);
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }
}
