package com.android.launcher3;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

// Reads a challenge: protobuf fields 1 key size, 2 key id, 3 nonce, 4 payload (the expected proof)
public final class ChallengeParser {
    public ChallengeMessage parse(byte[] data) throws ChallengeException {
        ChallengeParams params = null;
        int keyId = 0;
        byte[] nonce = null;
        byte[] payload = null;
        try {
            CodedInputStream input = CodedInputStream.newInstance(data);
            for (int tag; (tag = input.readTag()) != 0; ) {
                switch (tag) {
                    case 8:
                        params = new ChallengeParams(input.readInt32());
                        break;
                    case 16:
                        keyId = input.readInt32();
                        break;
                    case 26:
                        nonce = input.readByteArray();
                        break;
                    case 34:
                        payload = input.readByteArray();
                        break;
                    default:
                        input.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new ChallengeException("Malformed challenge: " + e.getMessage());
        }
        return new ChallengeMessage(params, keyId, nonce, payload);
    }
}
