package com.android.launcher3;

import java.util.ArrayList;

// A value that arrives later: handlers registered before it arrives wait in handlers, later ones run at once
public final class DeferredProvider {
    public final ArrayList handlers = new ArrayList();
    public Object value;

    public void register(OneArgFunction handler) {
        synchronized (this) {
            // Only the check and add are locked; handlers run outside the lock.
            if (value == null) {
                handlers.add(handler);
                return;
            }
        }
        // Runs on the caller's thread, at once.
        handler.invoke(this);
    }

    public Object get() {
        return value;
    }
}
