/*
 * Lookahead-side placeable tied to one NodeCoordinator, to which it delegates density, font scale,
 * direction and parent data. updateMeasureResult stores a result, sets measured dimensions from it
 * and refreshes cached alignment lines; place then records an offset and places that result's
 * children. getLookaheadParent follows wrappedBy outward, getParent follows wrapped inward, and
 * getDistanceToAncestor walks wrappedBy summing offsets. A result must be stored before placing,
 * because getMeasureResult throws while none is set.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;

public abstract class LookaheadDelegate extends Placeable implements LookaheadScope {

    /**
     * Cached copy of the last result's alignment lines; stays null until a refresh first happens,
     * after which the same map is cleared and refilled.
     */
    public LinkedHashMap alignmentLines;
    public final LinkedHashMap childAlignmentLines;
    public final DelegatingLayoutCoordinates coordinates;
    public MeasureResult measureResult;
    public final NodeCoordinator outerWrapper;
    /**
     * Packed offset last passed to place, starting at 0; the measured width and height go to
     * setMeasuredDimensions instead.
     */
    public long measuredSize;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.outerWrapper = coordinator;
        this.measuredSize = 0L;
        this.coordinates = new DelegatingLayoutCoordinates(this);
        this.childAlignmentLines = new LinkedHashMap();
    }

    /**
     * A null result sets the dimensions to 0; a new non-null result whose alignment lines differ
     * from the cache, with either side non-empty, makes the lookahead root remeasure and then
     * replaces the cached lines. Example: no cache and a result without lines skips the refresh;
     * cached {A} and a result without lines remeasures and empties the cache.
     */
    public static final void updateMeasureResult(LookaheadDelegate delegate, MeasureResult result) {
        Unit unit;
        if (result != null) {
            delegate.setMeasuredDimensions(IntSize.pack(result.getWidth(), result.getHeight()));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            delegate.setMeasuredDimensions(0L);
        }
        if (!Preconditions.areEqual(delegate.measureResult, result) && result != null) {
            LinkedHashMap oldLines = delegate.alignmentLines;
            // Only refresh the cached alignment lines when there are any and they changed.
            if (((oldLines != null && !oldLines.isEmpty()) || !result.getAlignmentLines().isEmpty())
                    && !Preconditions.areEqual(result.getAlignmentLines(), delegate.alignmentLines)) {
                LookaheadState lookaheadRoot = delegate.outerWrapper.layoutNode.lookaheadState.lookaheadRoot;
                // Refreshing lines requires a lookahead root on the layout node; without one this
                // check fails.
                Preconditions.checkNotNull(lookaheadRoot);
                lookaheadRoot.measurePass.remeasure();
                LinkedHashMap lines = delegate.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap();
                    delegate.alignmentLines = lines;
                }
                lines.clear();
                lines.putAll(result.getAlignmentLines());
            }
        }
        delegate.measureResult = result;
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final Placeable getLookaheadParent() {
        NodeCoordinator parentCoordinator = this.outerWrapper.wrappedBy;
        if (parentCoordinator != null) {
            return parentCoordinator.getPlaceable();
        }
        return null;
    }

    @Override
    public final long getMeasuredSize() {
        return this.measuredSize;
    }

    @Override
    public final void remeasure() {
        place(this.measuredSize, 0.0f, null);
    }

    @Override
    public final float getFontScale() {
        return this.outerWrapper.getFontScale();
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return result;
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    public void replaceMeasureResult() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final void place(long offset, float zIndex, Function1 layerBlock) {
        setMeasuredSize(offset);
        // With placingForAlignment set, only the offset is recorded and children are not placed.
        if (!this.placingForAlignment) {
            replaceMeasureResult();
        }
    }

    // Sums the offsets of all delegates between this one and the given ancestor.
    public final long getDistanceToAncestor(LookaheadDelegate ancestor, boolean skipLookahead) {
        long distance = 0;
        LookaheadDelegate current = this;
        while (!current.equals(ancestor)) {
            // With skipLookahead, delegates flagged lookahead add nothing; the ancestor's own
            // offset is never added because the loop stops on reaching it. Example: this, its
            // parent, then the ancestor adds two offsets.
            if (!current.lookahead || !skipLookahead) {
                distance = OffsetMath.add(distance, current.measuredSize);
            }
            NodeCoordinator parentCoordinator = current.outerWrapper.wrappedBy;
            // The ancestor must lie on the wrappedBy chain; reaching the top without meeting it
            // fails these checks.
            Preconditions.checkNotNull(parentCoordinator);
            current = parentCoordinator.getPlaceable();
            Preconditions.checkNotNull(current);
        }
        return distance;
    }

    public final void setMeasuredSize(long size) {
        NodeCoordinator coordinator = this.outerWrapper;
        if (!OffsetMath.isEqual(this.measuredSize, size)) {
            this.measuredSize = size;
            LookaheadState lookaheadRoot = coordinator.layoutNode.lookaheadState.lookaheadRoot;
            if (lookaheadRoot != null) {
                lookaheadRoot.invalidateLookaheadRoot();
            }
            Placeable.invalidateLayer(coordinator);
        }
        // Runs even when the offset is unchanged; while detached it queues a MeasureResultTask,
        // which needs a stored result or getMeasureResult throws.
        if (!this.attached) {
            MeasureResult result = getMeasureResult();
            enqueueMeasure(new MeasureResultTask(result, this));
        }
    }

    @Override
    public final Object getParentData() {
        return this.outerWrapper.getParentData();
    }

    @Override
    public final LayoutNode getLookaheadRoot() {
        return this.outerWrapper.layoutNode;
    }

    @Override
    public final float getDensity() {
        return this.outerWrapper.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.outerWrapper.layoutNode.layoutDirection;
    }

    @Override
    public final Placeable getParent() {
        // Unlike getLookaheadParent, this follows the inner wrapped coordinator.
        NodeCoordinator wrappedCoordinator = this.outerWrapper.wrapped;
        if (wrappedCoordinator != null) {
            return wrappedCoordinator.getPlaceable();
        }
        return null;
    }

    @Override
    public final LayoutCoordinates getLookaheadCoordinates() {
        return this.coordinates;
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }
}
