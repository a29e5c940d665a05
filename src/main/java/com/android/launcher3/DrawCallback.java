package com.android.launcher3;

// Where a cached draw result draws: it may draw the node's content in its place
public interface DrawCallback {
}
