/*
 * Holds a path string that toString returns as is, with the platform's name separator at hand.
 */
package com.android.launcher3;

import java.io.File;

public final class FilePath {
    public static final String separator = File.separator;
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
