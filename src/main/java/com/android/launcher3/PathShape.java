/*
 * A shape defined by one platform path, which is set at construction.
 */
package com.android.launcher3;

import android.graphics.Path;

public final class PathShape extends ShapeWrapper {
    public final Path path;

    public PathShape(Path path) {
        this.path = path;
    }
}
