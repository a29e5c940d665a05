package com.android.launcher3;

public interface DrawableHost {
    // The packed float size of the area drawn
    long getLastUpdateTime();

    TransformState getTransformState();
}
