package com.android.launcher3;

// Places content at its anchor, whatever the sizes and direction
public final class NoOpOffsetCalculator implements OffsetProvider {
    @Override
    public long calculateOffset(IntOffset anchor, long containerSize, LayoutDirection layoutDirection, long contentSize) {
        // Container size, direction and content size never shift it: anchor (4, 7) packs as (4,
        // 7).
        return IntOffsets.pack(anchor.x, anchor.y);
    }
}
