/*
 * Shows a platform Magnifier at a source position, with an optional zoom and an optional magnifier
 * position. Each position arrives packed into one long and is split into two coordinates.
 */
package com.android.launcher3;

import android.widget.Magnifier;

public final class ZoomMagnifier extends BaseMagnifier {
    @Override
    public final void update(long sourcePositionRaw, long magnifierPositionRaw, float zoom) {
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }

        // Without a size, only the source coordinates are passed.
        if (MagnifierCheck.hasSize(magnifierPositionRaw)) {
            magnifier.show(
                    MagnifierUtils.getHigh(sourcePositionRaw),
                    MagnifierUtils.getLow(sourcePositionRaw),
                    MagnifierUtils.getHigh(magnifierPositionRaw),
                    MagnifierUtils.getLow(magnifierPositionRaw));
        } else {
            magnifier.show(
                    MagnifierUtils.getHigh(sourcePositionRaw),
                    MagnifierUtils.getLow(sourcePositionRaw));
        }
    }

    public ZoomMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
