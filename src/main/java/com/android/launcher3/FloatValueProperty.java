package com.android.launcher3;

import android.util.FloatProperty;

// A float property read and written without boxing, usable by ObjectAnimator
public abstract class FloatValueProperty extends FloatProperty<Object> {
    public FloatValueProperty() {
        // ObjectAnimator finds the property by this name; subclasses still supply FloatProperty's
        // setValue.
        super("value");
    }

    public abstract float getValue(Object target);

    @Override
    public Float get(Object target) {
        // Boxes the float; only getValue avoids boxing.
        return getValue(target);
    }
}
