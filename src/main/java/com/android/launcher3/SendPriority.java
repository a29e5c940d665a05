package com.android.launcher3;

public enum SendPriority {
    /**
     * Only two levels; DEFAULT comes before HIGHEST in ordinal order.
     */
    DEFAULT,
    HIGHEST
}
