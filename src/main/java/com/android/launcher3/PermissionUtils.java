package com.android.launcher3;

public final class PermissionUtils {
    // Width and height packed into one long
    public static long packSize(float width, float height) {
        return PackedValue.pack(width, height);
    }
}
