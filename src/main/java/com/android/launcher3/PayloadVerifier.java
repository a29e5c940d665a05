package com.android.launcher3;

import java.security.MessageDigest;

// Checks a payload against the proof, in constant time
public final class PayloadVerifier {
    public final byte[] key;

    public PayloadVerifier(byte[] key) {
        this.key = key;
    }

    public static PayloadVerifier fromKey(byte[] key) {
        return new PayloadVerifier(key);
    }

    public boolean verify(byte[] payload) {
        // Takes time independent of where the bytes differ; arrays of different lengths give
        // false.
        return MessageDigest.isEqual(key, payload);
    }
}
