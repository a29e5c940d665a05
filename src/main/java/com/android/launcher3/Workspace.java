/*
 * Builds its gesture controller and a centred hint view once, in the constructor. Every touch
 * event it receives goes to the gesture controller.
 */
package com.android.launcher3;

import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;

// The home screen's page: its hint, the cells of its views and its double-tap gestures
public final class Workspace extends FrameLayout {
    public final HashMap cellInfos = new HashMap();
    public final GestureController gestureController;
    public final WorkspaceHintView hintView;
    public boolean hintVisible = true;

    public Workspace(LauncherActivity launcher) {
        super(launcher);
        gestureController = new GestureController(launcher);
        hintView = new WorkspaceHintView(launcher, this);
        // -2 is WRAP_CONTENT for both width and height, so the hint takes only the size of its
        // text.
        addView(hintView, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureController.onTouchEvent(event);
        // Returning true claims the gesture, so the later events of the same touch keep arriving
        // here.
        return true;
    }
}
