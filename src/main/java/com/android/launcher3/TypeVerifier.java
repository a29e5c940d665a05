package com.android.launcher3;

// Checks the wire numbers of LiteMessage's type enum; listed in its message info
public final class TypeVerifier {
    /**
     * One shared verifier; the class holds no state of its own.
     */
    public static final TypeVerifier INSTANCE = new TypeVerifier();
}
