package com.android.launcher3;

import android.content.Context;
import android.widget.LinearLayout;

// The bar of drop targets shown while an item is dragged
public final class DropTargetBar extends LinearLayout {

    public DropTargetBar(Context context) {
        super(context);
    }

    public void onDragEnd() {
        // GONE frees the bar's layout space, which INVISIBLE would keep.
        setVisibility(GONE);
    }
}
