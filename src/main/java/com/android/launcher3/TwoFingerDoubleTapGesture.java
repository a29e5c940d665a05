/*
 * Takes each MotionEvent in order. State carries across gestures: whether the current one had two
 * fingers, whether a two-finger tap has ended, and when it ended.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// Spots two quick taps each made with two fingers together
public final class TwoFingerDoubleTapGesture {
    public final GestureController controller;
    public boolean twoFingers;
    public boolean firstTapDone;
    public long firstTapTime;

    public TwoFingerDoubleTapGesture(GestureController controller) {
        this.controller = controller;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                twoFingers = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Exactly two pointers down sets the flag; a third pointer going down clears it
                // again.
                twoFingers = event.getPointerCount() == 2;
                break;
            case MotionEvent.ACTION_UP:
                long time = event.getEventTime();
                // The second tap must also be two-finger and must end within the double-tap
                // timeout of the first tap's release.
                if (twoFingers && firstTapDone && time - firstTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    firstTapDone = false;
                    new TaskRunnable(this, 15, new PointF(event.getX(), event.getY())).run();
                    return true;
                }
                // A one-finger tap clears the pending first tap; a late two-finger tap becomes the
                // new first tap.
                firstTapDone = twoFingers;
                firstTapTime = time;
                break;
        }
        // Only a completed double tap returns true.
        return false;
    }
}
