/*
 * Gesture listener that turns a double tap into a kind 14 TaskRunnable carrying the tap point.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapGesture extends GestureDetector.SimpleOnGestureListener {
    public final Object controller;

    public DoubleTapGesture(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Runs synchronously during event handling, with the point taken from the event's
        // coordinates.
        new TaskRunnable(this, 14, new PointF(event.getX(), event.getY())).run();
        // Returning true consumes the double tap.
        return true;
    }
}
