package com.android.launcher3;

public interface BindTarget {
    void bindItem(ItemInfo item);
}
