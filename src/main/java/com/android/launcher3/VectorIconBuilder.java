package com.android.launcher3;

import java.util.List;

// Builds a vector icon; the tint, blend mode and mirroring are left at their defaults
public final class VectorIconBuilder {
    public final VectorIcon icon;

    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        icon = new VectorIcon(name, width, height, viewportWidth, viewportHeight);
    }

    /**
     * Adds the nodes and the fill at the same index, which keeps the lists parallel.
     */
    public static void addPath(VectorIconBuilder builder, List nodes, SolidFill fill) {
        builder.icon.paths.add(nodes);
        builder.icon.fills.add(fill);
    }

    public VectorIcon build() {
        // Returns the same icon every time, not a copy; paths added later appear in it too.
        return icon;
    }
}
