/*
 * Wraps the platform converter so that sp to dp and dp to sp conversions go through one object,
 * each call passing straight through.
 */
package com.android.launcher3;

// Non-linear font scaling by the platform's tables
public final class FontScaleConverter {
    public final android.content.res.FontScaleConverter platform;

    public FontScaleConverter(android.content.res.FontScaleConverter platform) {
        this.platform = platform;
    }

    public float convertSpToDp(float sp) {
        return platform.convertSpToDp(sp);
    }

    public float convertDpToSp(float dp) {
        return platform.convertDpToSp(dp);
    }
}
