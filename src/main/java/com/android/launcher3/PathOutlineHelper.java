/*
 * Sets an Outline's shape from the Path inside a PathShape and rejects any other ShapeWrapper with
 * UnsupportedOperationException.
 */
package com.android.launcher3;

import android.graphics.Outline;
import android.graphics.Path;

public final class PathOutlineHelper {

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final PathOutlineHelper INSTANCE = new PathOutlineHelper();

    public final void applyPath(Outline outline, ShapeWrapper shapeWrapper) {
        if (!(shapeWrapper instanceof PathShape)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        Path path = ((PathShape) shapeWrapper).path;
        outline.setPath(path);
    }
}
