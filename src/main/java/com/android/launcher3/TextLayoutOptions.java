/*
 * Carries the paragraph alignment, ALIGN_NORMAL until changed, and copies it onto a
 * StaticLayout.Builder.
 */
package com.android.launcher3;

import android.text.Layout;
import android.text.StaticLayout;

public final class TextLayoutOptions {
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public static void applyLayoutOptions(StaticLayout.Builder builder, TextLayoutOptions options) {
        builder.setAlignment(options.alignment);
    }
}
