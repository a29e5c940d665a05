/*
 * An abstract insets-animation callback; subclasses pass the dispatch mode straight to the
 * platform callback.
 */
package com.android.launcher3;

import android.view.WindowInsetsAnimation;

public abstract class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }
}
