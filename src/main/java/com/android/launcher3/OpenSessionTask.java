/*
 * Holds a session's id, start time and data until a provider is passed in. It then begins the
 * native session on the controller that the provider yields.
 */
package com.android.launcher3;

// Opens the deferred native session on the controller once it is provided
public final class OpenSessionTask implements OneArgFunction {
    public final String sessionId;
    public final long startedAt;
    public final SessionData sessionData;

    public OpenSessionTask(String sessionId, long startedAt, SessionData sessionData) {
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.sessionData = sessionData;
    }

    /**
     * The argument must be a deferred provider whose value is a native-session controller, or the
     * casts fail.
     */
    @Override
    public Object invoke(Object provider) {
        ((NativeSessionController) ((DeferredProvider) provider).get()).beginNativeSession(sessionId, startedAt, sessionData);
        return Unit.INSTANCE;
    }
}
