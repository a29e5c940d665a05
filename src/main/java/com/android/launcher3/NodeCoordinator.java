/*
 * Coordinators chain through wrappedBy, and the outermost one's position is in the window. origin
 * sums positions up that chain, and the conversions add or subtract that sum as a float offset.
 * Moving a point between two layouts goes through window coordinates. transformFrom and
 * transformToLocal write only translations into 4x4 matrices.
 */
package com.android.launcher3;

import java.util.HashSet;

// One node of the layout tree: its int position in the parent, its size and its lookahead delegate
public final class NodeCoordinator implements LayoutCoordinates {
    public final LayoutNode layoutNode;
    public final NodeCoordinator wrappedBy;
    public NodeCoordinator wrapped;
    public LookaheadDelegate lookaheadDelegate;
    // In the parent; for the root, in the window
    public long position;
    public long packedSize;
    public Object parentData;
    public boolean layerDirty;

    public NodeCoordinator(LayoutNode layoutNode, NodeCoordinator wrappedBy) {
        this.layoutNode = layoutNode;
        this.wrappedBy = wrappedBy;
        // The new coordinator becomes its wrapper's wrapped, replacing any earlier one.
        if (wrappedBy != null) {
            wrappedBy.wrapped = this;
        }
    }

    public final LookaheadDelegate getDelegate() {
        return lookaheadDelegate;
    }

    public final LookaheadDelegate getPlaceable() {
        return getDelegate();
    }

    public final LayoutNode getInfo() {
        return layoutNode;
    }

    /**
     * Calls AssertionHelper.fail when the node is detached; none of the conversions here call this
     * check themselves.
     */
    public final void checkAttached() {
        if (!isAttached()) {
            AssertionHelper.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
    }

    /**
     * Collects this chain into a set, then walks other's chain and returns the first shared
     * coordinator, the nearest common one. Passing this returns this; disjoint chains throw.
     */
    public final NodeCoordinator commonAncestorOf(NodeCoordinator other) {
        HashSet<NodeCoordinator> ancestors = new HashSet<>();
        for (NodeCoordinator c = this; c != null; c = c.wrappedBy) {
            ancestors.add(c);
        }
        for (NodeCoordinator c = other; c != null; c = c.wrappedBy) {
            if (ancestors.contains(c)) {
                return c;
            }
        }
        throw new IllegalArgumentException("layouts are not part of the same hierarchy");
    }

    // Where the point relativeToSource of source lies in this layout
    public final long positionIn(LayoutCoordinates source, long relativeToSource) {
        // Maps source's point to the window, then from the window into this layout.
        return windowToLocal(source.localToWindow(relativeToSource));
    }

    // This layout's origin in the root, or in the window when the root's own position counts
    private long origin(boolean inWindow) {
        long sum = 0L;
        for (NodeCoordinator c = this; c != null; c = c.wrappedBy) {
            // The outermost coordinator adds its own position only for window coordinates.
            // Example: root at (0,50) wrapping a child at (10,20) gives the child origin(false)
            // (10,20) and origin(true) (10,70).
            if (inWindow || c.wrappedBy != null) {
                sum = IntOffsets.add(sum, c.position);
            }
        }
        return MagnifierCheck.pack(IntOffsets.x(sum), IntOffsets.y(sum));
    }

    public final float getFontScale() {
        return layoutNode.fontScale;
    }

    public final float getDensity() {
        return layoutNode.density;
    }

    public final Object getParentData() {
        return parentData;
    }

    @Override
    public final LayoutCoordinates getParentLayoutCoordinates() {
        return wrappedBy;
    }

    @Override
    public final long getSize() {
        return packedSize;
    }

    @Override
    public final boolean isAttached() {
        return layoutNode.isAttached;
    }

    @Override
    public final RectValue localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        // The source's top-left in local coordinates; adding the source's size gives the far
        // corner.
        long topLeft = positionIn(sourceCoordinates, 0L);
        long size = sourceCoordinates.getSize();
        float left = MagnifierUtils.getX(topLeft);
        float top = MagnifierUtils.getY(topLeft);
        float right = left + IntOffsets.x(size);
        float bottom = top + IntOffsets.y(size);
        // Clipping clamps each edge into 0 to this layout's width or height. Example: left -5 in a
        // 100-wide layout becomes 0, and a box wholly outside collapses onto an edge.
        if (clipBounds) {
            int width = IntOffsets.x(packedSize);
            int height = IntOffsets.y(packedSize);
            return new RectValue(MathHelper.clamp(left, 0, width), MathHelper.clamp(top, 0, height),
                    MathHelper.clamp(right, 0, width), MathHelper.clamp(bottom, 0, height));
        }
        return new RectValue(left, top, right, bottom);
    }

    @Override
    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        return positionIn(sourceCoordinates, relativeToSource);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return MagnifierUtils.add(relativeToLocal, origin(false));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return MagnifierUtils.add(relativeToLocal, origin(true));
    }

    @Override
    public final long parentToLocal(long parentPosition) {
        // Subtracts only this coordinator's own position: parent point (30,40) with position
        // (10,20) gives (20,20).
        return MagnifierUtils.combine(parentPosition, MagnifierCheck.pack(IntOffsets.x(position), IntOffsets.y(position)));
    }

    // Sets the 4x4 column-major matrix to the map from source's coordinates to these
    @Override
    public final void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
        for (int i = 0; i < 16; i++) {
            // i % 5 == 0 picks indexes 0, 5, 10 and 15, the diagonal, so the matrix starts as
            // identity.
            matrix[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
        translate(matrix, positionIn(sourceCoordinates, 0L));
    }

    // Follows the matrix with the map from window coordinates to these
    @Override
    public final void transformToLocal(float[] matrix) {
        // combine(0, origin) is the negated window origin, so this translation maps window points
        // to local ones.
        translate(matrix, MagnifierUtils.combine(0L, origin(true)));
    }

    private static void translate(float[] matrix, long offset) {
        // For every column, adds x and y times row 3 to rows 0 and 1. This multiplies a
        // translation on the left, so it applies after the map already in the matrix.
        for (int column = 0; column < 16; column += 4) {
            matrix[column] += MagnifierUtils.getX(offset) * matrix[column + 3];
            matrix[column + 1] += MagnifierUtils.getY(offset) * matrix[column + 3];
        }
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // The inverse of localToWindow: windowToLocal(localToWindow(p)) gives back p up to float
        // rounding.
        return MagnifierUtils.combine(relativeToWindow, origin(true));
    }
}
