package com.android.launcher3;

import java.util.ArrayList;

// A vector image: its name, size in dp, viewport, and paths (node lists) with their fills
public final class VectorIcon {
    public final String name;
    /**
     * Width and height are in dp; the viewport is the coordinate space the path nodes use.
     */
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * The lists run in parallel: fills entry i paints paths entry i, so add to both together.
     */
    public final ArrayList paths = new ArrayList();
    public final ArrayList fills = new ArrayList();

    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
