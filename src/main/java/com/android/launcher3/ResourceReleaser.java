/*
 * Closes a resource and turns a checked IOException from close into an UncheckedIOException, so
 * callers need no throws clause.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ResourceReleaser {
    public void close(Closeable resource) {
        try {
            resource.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
