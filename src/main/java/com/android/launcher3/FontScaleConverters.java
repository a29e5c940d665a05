package com.android.launcher3;

import android.os.Build;

public final class FontScaleConverters {

    // Null where the scale has no table or the platform has none (before API 34)
    public static FontScaleConverter forScale(float fontScale) {
        // The SDK check keeps older devices from calling a platform method that does not exist
        // there.
        android.content.res.FontScaleConverter converter = Build.VERSION.SDK_INT >= 34
                ? android.content.res.FontScaleConverter.forScale(fontScale) : null;
        return converter == null ? null : new FontScaleConverter(converter);
    }
}
