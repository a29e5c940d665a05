package com.android.launcher3;

public final class TextUnitTypes {
    public static final long SP = 0x100000000L;

    public static boolean sameType(long a, long b) {
        return a == b;
    }
}
