package com.android.launcher3;

// Accepts the wire numbers of LiteMessage's type enum
public final class TypeVerifier {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    public boolean isInRange(int number) {
        return number >= 0;
    }
}
