/*
 * Exposes a lookahead delegate as layout coordinates. Size and attachment are read from the
 * delegate, while most transforms forward to its outer coordinator. Positions between two
 * lookahead coordinates come from distances to a shared ancestor. Any other target is reached
 * through this delegate's lookahead root. getRootOffset supplies the correction that the root,
 * window and parent conversions add.
 */
package com.android.launcher3;

public final class DelegatingLayoutCoordinates implements LayoutCoordinates {
    public final LookaheadDelegate delegate;

    public DelegatingLayoutCoordinates(LookaheadDelegate lookahead) {
        this.delegate = lookahead;
    }

    public final long calculatePositionInAncestor(LayoutCoordinates coordinates, long offset) {
        // Lookahead targets are measured with lookahead distances; any other target falls through
        // to the root-based path at the end of the method.
        if (coordinates instanceof DelegatingLayoutCoordinates) {
            LookaheadDelegate other = ((DelegatingLayoutCoordinates) coordinates).delegate;
            NodeCoordinator otherCoordinator = other.outerWrapper;
            otherCoordinator.checkAttached();
            LookaheadDelegate commonAncestor = this.delegate.outerWrapper.commonAncestorOf(otherCoordinator).getDelegate();
            long position;
            if (commonAncestor != null) {
                // Result is the other's distance to the common ancestor, plus the offset, minus
                // this delegate's distance to it. For example, the other at (10,20), offset (1,1)
                // and this at (4,5) give (7,16).
                long sum = OffsetOps.subtract(OffsetOps.add(other.getDistanceToAncestor(commonAncestor, false), PackedOffsets.toOffset(offset)), this.delegate.getDistanceToAncestor(commonAncestor, false));
                // The packed value holds x in the high and y in the low 32 bits
                position = MagnifierCheck.pack((int) (sum >> 32), (int) (sum & 0xffffffffL));
            } else {
                // No shared lookahead ancestor: go through both lookahead roots
                LookaheadDelegate otherRoot = LookaheadUtils.lookaheadOf(other);
                // Without a shared ancestor, each side's distance to its own lookahead root is
                // taken with that root's measuredSize added, and the offset is added on the other
                // side.
                long otherInRoot = OffsetOps.add(OffsetOps.add(other.getDistanceToAncestor(otherRoot, false), otherRoot.measuredSize), PackedOffsets.toOffset(offset));
                LookaheadDelegate root = LookaheadUtils.lookaheadOf(this.delegate);
                // The difference between these two root-relative values is then handed to the
                // roots' wrapping coordinators, which convert it across the two root frames.
                long sum = OffsetOps.subtract(otherInRoot, OffsetOps.add(this.delegate.getDistanceToAncestor(root, false), root.measuredSize));
                long rootRelative = MagnifierCheck.pack((int) (sum >> 32), (int) (sum & 0xffffffffL));
                // Both lookahead roots must have a wrapping coordinator; checkNotNull runs on each
                // one before positionIn is called.
                NodeCoordinator rootCoordinator = root.outerWrapper.wrappedBy;
                Preconditions.checkNotNull(rootCoordinator);
                NodeCoordinator otherRootCoordinator = otherRoot.outerWrapper.wrappedBy;
                Preconditions.checkNotNull(otherRootCoordinator);
                position = rootCoordinator.positionIn(otherRootCoordinator, rootRelative);
            }
            return position;
        }
        // For a non-lookahead target, the offset is first mapped against the lookahead root's
        // coordinates. The root coordinator's origin, as seen from the target, is then added.
        LookaheadDelegate root = LookaheadUtils.lookaheadOf(this.delegate);
        long positionInRoot = calculatePositionInAncestor(root.coordinates, offset);
        NodeCoordinator rootCoordinator = root.outerWrapper;
        return MagnifierUtils.add(positionInRoot, rootCoordinator.positionIn(coordinates, 0L));
    }

    /**
     * Combines this delegate's position relative to its lookahead root, computed through lookahead
     * distances, with its outer coordinator's position in that root.
     */
    public final long getRootOffset() {
        LookaheadDelegate root = LookaheadUtils.lookaheadOf(this.delegate);
        long rootPosition = calculatePositionInAncestor(root.coordinates, 0L);
        NodeCoordinator rootCoordinator = root.outerWrapper;
        return MagnifierUtils.combine(rootPosition, this.delegate.outerWrapper.positionIn(rootCoordinator, 0L));
    }

    @Override
    public final LayoutCoordinates getParentLayoutCoordinates() {
        LookaheadDelegate parentDelegate;
        // Asking for the parent requires attachment, which is read from the outer coordinator's
        // info.
        if (!isAttached()) {
            AssertionHelper.fail("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
        NodeCoordinator parentCoordinator = this.delegate.outerWrapper.wrappedBy;
        // Null results when there is no wrapping coordinator or when it has no lookahead delegate.
        if (parentCoordinator != null && (parentDelegate = parentCoordinator.getDelegate()) != null) {
            return parentDelegate.coordinates;
        }
        return null;
    }

    @Override
    public final long getSize() {
        // Size is packed from the delegate's width and height.
        return SizeUtils.pack(this.delegate.width, this.delegate.height);
    }

    @Override
    public final boolean isAttached() {
        return this.delegate.outerWrapper.getInfo().isAttached;
    }

    @Override
    public final RectValue localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        return this.delegate.outerWrapper.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        // Uses the same routine, so a lookahead source takes the ancestor-distance branch.
        return calculatePositionInAncestor(sourceCoordinates, relativeToSource);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return MagnifierUtils.add(this.delegate.outerWrapper.localToRoot(relativeToLocal), getRootOffset());
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return MagnifierUtils.add(this.delegate.outerWrapper.localToWindow(relativeToLocal), getRootOffset());
    }

    @Override
    public final long parentToLocal(long parentPosition) {
        // Here the root offset is added before the outer coordinator converts, whereas localToRoot
        // and localToWindow add it after conversion.
        return this.delegate.outerWrapper.parentToLocal(MagnifierUtils.add(parentPosition, getRootOffset()));
    }

    @Override
    public final void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
        this.delegate.outerWrapper.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final void transformToLocal(float[] matrix) {
        this.delegate.outerWrapper.transformToLocal(matrix);
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        return this.delegate.outerWrapper.windowToLocal(MagnifierUtils.add(relativeToWindow, getRootOffset()));
    }
}
