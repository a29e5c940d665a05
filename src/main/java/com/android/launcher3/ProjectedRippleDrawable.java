/*
 * A RippleDrawable with a black ripple color and an optional white mask. It reports itself as
 * projected only while its own getDirtyBounds runs, and only when it was built without a mask.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public static boolean methodLookupDone;
    public static Method reflectedMethod;
    public ProjectionResult drawResult;
    public Integer pendingId;
    public boolean projecting;
    public final boolean withBackground;

    public ProjectedRippleDrawable(boolean withBackground) {
        // The third argument is the ripple mask: white when withBackground is set, otherwise none.
        super(ColorStateList.valueOf(Color.BLACK), null, withBackground ? new ColorDrawable(Color.WHITE) : null);
        this.withBackground = withBackground;
    }

    // Without a background the ripple counts as projected while its dirty bounds are computed.
    @Override
    public final Rect getDirtyBounds() {
        if (!this.withBackground) {
            this.projecting = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared in every case, so isProjected returns false outside getDirtyBounds.
        this.projecting = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }
}
