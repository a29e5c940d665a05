package com.android.launcher3;

// A challenge's key size in bytes; DEFAULT carries the parser of incoming challenges
public final class ChallengeParams {
    public static final ChallengeParams DEFAULT = new ChallengeParams(32);
    public final int keySize;
    public final ChallengeParser parser = new ChallengeParser();

    public ChallengeParams(int keySize) {
        this.keySize = keySize;
    }
}
