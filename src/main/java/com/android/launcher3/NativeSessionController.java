package com.android.launcher3;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionController
{
    public static final SessionHandle NO_OP_SESSION;
    /**
     * Holds the real controller once set; while null, queries answer false or NO_OP_SESSION.
     */
    public final AtomicReference delegate;
    public final DeferredProvider dispatcher;
    
    static {
        // One shared handle that getSession returns whenever no delegate is set.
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
    
    /**
     * Opens nothing now; only queues an OpenSessionTask on the dispatcher.
     */
    public final void beginNativeSession(final String s, final long n, final SessionData sessionData) {
        final String concat = StringHelper.concat("Deferring native open session: ", s);
        // Logs only when VERBOSE (2) logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, (Throwable)null);
        }
        final OpenSessionTask openSessionTask = new OpenSessionTask(s, n, sessionData);
        this.dispatcher.register(openSessionTask);
    }
    
    public final boolean hasSession(final String s) {
        final NativeSessionController nativeSessionController = (NativeSessionController) this.delegate.get();
        return nativeSessionController != null && nativeSessionController.hasSession(s);
    }
    
    public final SessionHandle getSession(final String s) {
        final NativeSessionController nativeSessionController = (NativeSessionController) this.delegate.get();
        SessionHandle noOpSession;
        if (nativeSessionController == null) {
            noOpSession = NativeSessionController.NO_OP_SESSION;
        }
        else {
            noOpSession = nativeSessionController.getSession(s);
        }
        return noOpSession;
    }
}
