/*
 * Accepts only sizes 16 and 32; any other size throws ChallengeException before the field is set.
 */
package com.android.launcher3;

public final class KeySizeSpec {
    public final int size;

    public KeySizeSpec(int size) throws ChallengeException {
        if (size != 16 && size != 32) {
            throw new ChallengeException("Unsupported key size: " + size);
        }
        this.size = size;
    }
}
