/*
 * Collects path commands as nodes in call order, with each call appending one command and its
 * arguments. Upper-case commands are absolute and lower-case ones relative, and close ends the
 * current subpath.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class PathDataBuilder {
    public final ArrayList nodes;

    /**
     * The capacity only presizes the list, so more nodes can still be added.
     */
    public PathDataBuilder(int capacity) {
        nodes = new ArrayList(capacity);
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathNode('h', dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathNode('V', y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathNode('v', dy));
    }

    public void close() {
        nodes.add(new PathNode('Z'));
    }
}
