package com.android.launcher3;

public final class ChallengeException extends Exception {
    public ChallengeException(String message) {
        super(message);
    }
}
