/*
 * Reads and writes one float on one of two target kinds chosen by targetType: 0 means an
 * AnimatedView's progress, and any other value means a FloatTarget.
 */
package com.android.launcher3;

public final class MultiTargetProperty extends FloatValueProperty {
    public final int targetType;

    public MultiTargetProperty(int targetType) {
        this.targetType = targetType;
    }

    @Override
    public final float getValue(Object target) {
        switch (this.targetType) {
            case 0:
                return ((AnimatedView)target).progress;
            default:
                return ((FloatTarget)target).value;
        }
    }

    @Override
    public final void setValue(Object target, float value) {
        switch (this.targetType) {
            case 0:
                AnimatedView view = (AnimatedView) target;
                view.progress = value;
                // Invalidates the wrapped view after storing progress so it redraws with the new
                // value.
                view.view.invalidate();
                return;
            default:
                ((FloatTarget)target).set(value);
        }
    }
}
