/*
 * Wraps a ContentInfo, exposing it and its clip, flags and source.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ContentInfo getWrapped();

    ClipData getClip();

    int getFlags();

    int getSource();
}
