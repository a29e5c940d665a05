/*
 * A node with attach, reset and release hooks that draws itself through a callback.
 */
package com.android.launcher3;

public interface RenderableNode {
    void onAttach();

    void onReset();

    void onRelease();

    void draw(DrawCallback callback);
}
