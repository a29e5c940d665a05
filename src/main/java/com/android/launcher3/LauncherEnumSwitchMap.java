package com.android.launcher3;

public abstract class LauncherEnumSwitchMap {
    public static final int[] $SwitchMap$com$android$launcher3$Severity;

    static {
        int[] iArr = new int[Severity.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Slot i is set to i + 1, so lookups by ordinal give 1, 2 or 3, and unset slots stay 0.
        int[] iArr2 = new int[Level.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$android$launcher3$Severity = iArr2;
    }
}
