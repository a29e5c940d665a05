/*
 * Drops one reference to a shared resource on close, decrementing the count under the owner's lock
 * and releasing the resource once no references remain and a release is pending.
 */
package com.android.launcher3;

import java.io.Closeable;

public final class SharedResourceHandle implements Closeable {
    public boolean closed;
    public final SharedResource owner;
    public final RefCount refCount;

    public SharedResourceHandle(SharedResource owner, RefCount refCount) {
        this.owner = owner;
        this.refCount = refCount;
    }

    @Override
    public final void close() {
        // A second close on the same handle returns here without touching the count.
        if (closed) {
            return;
        }

        closed = true;
        SharedResource resource = owner;
        synchronized (resource) {
             RefCount refCount = this.refCount;
             int refs = refCount.refs - 1;
             refCount.refs = refs;
             if (refs == 0 && refCount.pendingRelease) {
                  resource.release(refCount);
             }
        }
    }
}
