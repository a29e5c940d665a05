/*
 * Holds the outcome of one exchange: the response message, whether it succeeded, whether it was
 * verified, and a message text.
 */
package com.android.launcher3;

public final class ChallengeResult {
    public final ChallengeMessage response;
    public final boolean success;
    public final boolean verified;
    public final String message;

    public ChallengeResult(ChallengeMessage response, boolean success, boolean verified, String message) {
        this.response = response;
        this.success = success;
        this.verified = verified;
        this.message = message;
    }
}
