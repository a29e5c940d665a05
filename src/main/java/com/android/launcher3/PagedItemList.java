/*
 * Wraps a PagedLayout and forwards the item map, layout info, column and row counts and refresh to
 * the delegate. It adds shiftItems, which moves the page's unpinned items along the main axis by a
 * delta, in place. A successful shift changes offset, lastShift and reversed, as well as each
 * moved item's offsets and animation raw offsets, so later calls see the accumulated state.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;

public final class PagedItemList implements PagedLayout {

    public final PageSection page;
    public int offset;
    public boolean reversed;
    public float lastShift;
    public final float baseSize;
    public final boolean disabled;
    public final PageSpec pageSpec;
    public final MotionSpec motionSpec;
    public final long packedBounds;
    public final Object items;
    public final int viewportEnd;
    public final int secondaryEnd;
    public final int spacing;
    public final SizeResolver sizeResolver;
    public final int columns;
    public final int rows;
    public final PagedLayout delegate;

    public PagedItemList(PageSection page, int offset, boolean reversed, float lastShift, PagedLayout pagedLayout, float baseSize, boolean disabled, PageSpec pageSpec, MotionSpec motionSpec, long packedBounds, List items, int viewportEnd, int secondaryEnd, int spacing, SizeResolver sizeResolver, int columns, int rows) {
        this.page = page;
        this.offset = offset;
        this.reversed = reversed;
        this.lastShift = lastShift;
        this.baseSize = baseSize;
        this.disabled = disabled;
        this.pageSpec = pageSpec;
        this.motionSpec = motionSpec;
        this.packedBounds = packedBounds;
        this.items = items;
        this.viewportEnd = viewportEnd;
        this.secondaryEnd = secondaryEnd;
        this.spacing = spacing;
        this.sizeResolver = sizeResolver;
        this.columns = columns;
        this.rows = rows;
        this.delegate = pagedLayout;
    }

    @Override
    public final Map getItemMap() {
        return this.delegate.getItemMap();
    }

    /**
     * Returns true only if the shift was applied. It returns false when the list is disabled, the
     * items are empty, the page is null, the new offset falls out of range, the first or last item
     * is pinned, or the room check fails.
     */
    public final boolean shiftItems(int delta, boolean updateAnimations) {
        boolean disabled = this.disabled;
        boolean shifted = false;
        if (!disabled) {
            Object items = this.items;
            if (!((List) items).isEmpty()) {
                PageSection page = this.page;
                if (page != null) {
                    // newOffset must lie in [0, page.sizeWithSpacing). For example, offset 10 with
                    // delta 4 gives 6, which is accepted if sizeWithSpacing exceeds 6, while delta
                    // 12 gives -2, which is rejected.
                    int newOffset = this.offset - delta;
                    if (newOffset >= 0 && newOffset < page.sizeWithSpacing) {
                        PageSection first = (PageSection) ListUtils.first((List) items);
                        PageSection last = (PageSection) ListUtils.last((List) items);
                        // A pinned item at either end blocks the whole shift.
                        if (!first.pinned && !last.pinned) {
                            int secondaryEnd = this.secondaryEnd;
                            int viewportEnd = this.viewportEnd;
                            // Shift only while the first and last items keep enough room in the viewport
                            if (delta < 0
                                    ? Math.min(first.offset + first.sizeWithSpacing - viewportEnd,
                                    last.offset + last.sizeWithSpacing - secondaryEnd) > -delta
                                    : Math.min(viewportEnd - first.offset, secondaryEnd - last.offset) > delta) {
                                // Example for delta 5: viewportEnd 100 with first.offset 80, and
                                // secondaryEnd 120 with last.offset 110, give min(20, 10) = 10 >
                                // 5, so the shift proceeds. The list offset drops by delta while
                                // the item offsets rise by it.
                                this.offset -= delta;
                                int size = ((List) items).size();
                                for (int i = 0; i < size; i++) {
                                    PageSection item = (PageSection) ((List) items).get(i);
                                    // Pinned items keep their positions; only the others move.
                                    if (!item.pinned) {
                                        item.offset += delta;
                                        int[] placeableOffsets = item.placeableOffsets;
                                        boolean vertical = item.vertical;
                                        // For a vertical item with offsets [x0, y0, x1, y1], only
                                        // indices 1 and 3 receive delta.
                                        for (int j = 0; j < placeableOffsets.length; j++) {
                                            // Offsets are stored as x/y pairs; only the main-axis value moves
                                            if (vertical && j % 2 == 1 || !vertical && j % 2 == 0) {
                                                placeableOffsets[j] += delta;
                                            }
                                        }
                                        // Running animations are moved as well, so they do not
                                        // snap back to the old position.
                                        if (updateAnimations) {
                                            int count = item.placeables.size();
                                            for (int k = 0; k < count; k++) {
                                                Object key = item.key;
                                                ItemAnimation animation = item.animator.getAnimation(k, key);
                                                if (animation != null) {
                                                    long rawOffset = animation.rawOffset;
                                                    // rawOffset holds x in the high 32 bits and y in the
                                                    // low 32 bits. For a vertical item with y 30 and
                                                    // delta 5, y becomes 35 and x is unchanged.
                                                    animation.rawOffset = IntOffsets.pack(vertical
                                                            ? (int) (rawOffset >> 32) : (int) (rawOffset >> 32) + delta,
                                                            vertical ? (int) (rawOffset & 0xffffffffL) + delta : (int) (rawOffset & 0xffffffffL));
                                                }
                                            }
                                        }
                                    }
                                }
                                // Stored as a float, and only after a shift that was applied.
                                this.lastShift = delta;
                                // reversed turns true on the first positive delta and is never
                                // cleared by this method.
                                if (!this.reversed && delta > 0) {
                                    this.reversed = true;
                                }
                                shifted = true;
                            }
                        }
                    }
                }
            }
        }
        return shifted;
    }

    @Override
    public final ValueFunction getLayoutInfo() {
        return this.delegate.getLayoutInfo();
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final int getRowCount() {
        return this.delegate.getRowCount();
    }

    /**
     * Forwards to the delegate only; offset, lastShift and reversed are not reset here.
     */
    @Override
    public final void refresh() {
        this.delegate.refresh();
    }
}
