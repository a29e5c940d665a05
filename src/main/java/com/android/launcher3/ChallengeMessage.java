package com.android.launcher3;

public final class ChallengeMessage {
    public final ChallengeParams params;
    public final int keyId;
    public final byte[] nonce;
    public final byte[] payload;

    public ChallengeMessage(ChallengeParams params, int keyId, byte[] nonce, byte[] payload) {
        this.params = params;
        this.keyId = keyId;
        this.nonce = nonce;
        this.payload = payload;
    }
}
