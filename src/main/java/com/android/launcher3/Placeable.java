/*
 * Base class for measured layout elements. Subclasses measure themselves, report their parents and
 * result, and place themselves at a packed offset. The shared part stores the measured width and
 * height and queues measure tasks.
 */
package com.android.launcher3;

import java.util.ArrayList;

public abstract class Placeable {
    // Measured width and height
    public int width;
    public int height;
    public boolean placingForAlignment;
    // Placed under the motion frame of reference
    public boolean lookahead;
    public boolean attached;
    public final ArrayList tasks = new ArrayList();

    /**
     * Unpacks an integer size; for example, a size whose x is 40 and whose y is 20 gives a width
     * of 40 and a height of 20.
     */
    public final void setMeasuredDimensions(long size) {
        width = IntOffsets.x(size);
        height = IntOffsets.y(size);
    }

    /**
     * Tasks are only queued here, in the order they arrive.
     */
    public final void enqueueMeasure(Runnable task) {
        tasks.add(task);
    }

    /**
     * This only marks the coordinator's layer as dirty; nothing is redrawn here.
     */
    public static void invalidateLayer(NodeCoordinator coordinator) {
        coordinator.layerDirty = true;
    }

    public abstract boolean isMeasured();

    public abstract Placeable getLookaheadParent();

    public abstract Placeable getParent();

    public abstract long getMeasuredSize();

    public abstract void remeasure();

    public abstract MeasureResult getMeasureResult();

    public abstract void place(long offset, float zIndex, Function1 layerBlock);

    public abstract Object getParentData();
}
