package com.android.launcher3;

import java.util.ArrayList;

// A value that arrives later: handlers registered before it arrives run when it does, later ones at once
public final class DeferredProvider {
    public final ArrayList handlers = new ArrayList();
    public Object value;

    public void register(OneArgFunction handler) {
        synchronized (this) {
            if (value == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(this);
    }

    public void provide(Object value) {
        ArrayList waiting;
        synchronized (this) {
            this.value = value;
            waiting = new ArrayList(handlers);
            handlers.clear();
        }
        for (Object handler : waiting) {
            ((OneArgFunction) handler).invoke(this);
        }
    }

    public Object get() {
        return value;
    }
}
