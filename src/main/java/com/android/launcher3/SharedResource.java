package com.android.launcher3;

import java.io.Closeable;

// A resource several handles share; closed once released
public final class SharedResource {
    public static final ResourceReleaser releaser = new ResourceReleaser();
    public final Closeable resource;

    public SharedResource(Closeable resource) {
        this.resource = resource;
    }

    public void release(RefCount refCount) {
        // Closes on every call, whatever refCount holds; an IOException surfaces unchecked through
        // the releaser.
        releaser.close(resource);
    }
}
