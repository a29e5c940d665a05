/*
 * A plain View subclass with only the context constructor.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

public final class InvalidatedView extends View {
    public InvalidatedView(Context context) {
        super(context);
    }
}
