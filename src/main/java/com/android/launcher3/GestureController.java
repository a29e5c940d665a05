/*
 * Builds both gesture detectors around the launcher and feeds each touch event to them. Each
 * detector gets this controller.
 */
package com.android.launcher3;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Hands the home screen's touches to its one- and two-finger double-tap gestures
public final class GestureController {
    public final LauncherActivity launcher;
    public final GestureDetector detector;
    public final TwoFingerDoubleTapGesture twoFingerDoubleTap;

    public GestureController(LauncherActivity launcher) {
        this.launcher = launcher;
        // The platform detector gets a DoubleTapGesture listener built on this controller.
        detector = new GestureDetector(launcher, new DoubleTapGesture(this));
        twoFingerDoubleTap = new TwoFingerDoubleTapGesture(this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The non-short-circuit | makes both detectors see every event. The result is true if
        // either one handled it.
        return twoFingerDoubleTap.onTouchEvent(event) | detector.onTouchEvent(event);
    }
}
