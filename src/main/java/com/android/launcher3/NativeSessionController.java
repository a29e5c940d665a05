/*
 * Passes native crash session queries to a delegate controller held in an atomic reference, and
 * answers with defaults while no delegate is present: false for the checks and a shared no-op
 * handle for lookups. Opening a session is not done here directly; it is wrapped in a task and
 * registered with the deferred dispatcher, which also receives a callback when the controller is
 * constructed.
 */
package com.android.launcher3;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionController
{
    public static final SessionHandle NO_OP_SESSION;
    /**
     * Starts null, so every query takes its fallback path until a controller is stored here.
     */
    public final AtomicReference delegate;
    public final DeferredProvider dispatcher;
    
    static {
        NO_OP_SESSION = new SessionHandle(6);
    }
    
    public NativeSessionController(final DeferredProvider dispatcher) {
        delegate = new AtomicReference(null);
        this.dispatcher = dispatcher;
        dispatcher.register(new IndexedCallback(this, 5));
    }
    
    public final boolean isEnabled() {
        final NativeSessionController nativeSessionController = (NativeSessionController) this.delegate.get();
        return nativeSessionController != null && nativeSessionController.isEnabled();
    }
    
    public final void beginNativeSession(final String sessionId, final long startedAt, final SessionData sessionData) {
        final String message = StringHelper.concat("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The open is queued on the dispatcher instead of being run here, and the task carries all
        // three arguments with it.
        final OpenSessionTask openSessionTask = new OpenSessionTask(sessionId, startedAt, sessionData);
        this.dispatcher.register(openSessionTask);
    }
    
    public final boolean hasSession(final String sessionId) {
        final NativeSessionController nativeSessionController = (NativeSessionController) this.delegate.get();
        return nativeSessionController != null && nativeSessionController.hasSession(sessionId);
    }
    
    public final SessionHandle getSession(final String sessionId) {
        final NativeSessionController nativeSessionController = (NativeSessionController) this.delegate.get();
        SessionHandle session;
        if (nativeSessionController == null) {
            // All callers get the same shared handle while no delegate is set.
            session = NativeSessionController.NO_OP_SESSION;
        }
        else {
            session = nativeSessionController.getSession(sessionId);
        }
        return session;
    }
}
