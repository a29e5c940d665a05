/*
 * Four colours each packed into a long: the container and content pair for the enabled state and
 * the same pair for the disabled state.
 */
package com.android.launcher3;

// A button's container and content colours, enabled and disabled
public final class FocusRingColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public FocusRingColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
