package com.android.launcher3;

// An outline shape; only a PathShape carries a Path
public abstract class ShapeWrapper {
}
