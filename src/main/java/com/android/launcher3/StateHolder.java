package com.android.launcher3;

// A value that a state update replaces
public class StateHolder {
    public Object value;

    public Object getValue() {
        return value;
    }

    /**
     * Always overwrites the value; there is no equality check and no notification.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
