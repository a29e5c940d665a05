/*
 * A path node for the 'H' command: a horizontal line to x.
 */
package com.android.launcher3;

public final class HorizontalToNode extends PathNode {
    public HorizontalToNode(float x) {
        super('H', x);
    }
}
