/*
 * A content frame that lets a TouchDismissController see each key event before normal dispatch. It
 * closes the controller's panel 0 when a press begins more than 5 pixels outside its bounds and
 * keeps that press for itself. Background resources are resolved through ResourceHelper.
 */
package com.android.launcher3;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class TouchDismissFrameLayout extends ContentFrameLayout {

    public final TouchDismissController touchHandler;

    public TouchDismissFrameLayout(
            TouchDismissController touchHandler, ThemedContext context) {
        super(context, null);
        this.touchHandler = touchHandler;
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The drawable is resolved with this view's context through ResourceHelper, not through
        // the superclass's resource lookup.
        setBackgroundDrawable(ResourceHelper.getDrawable(getContext(), resId));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The controller sees each key first; the frame's own dispatch runs only when the
        // controller returns false.
        return touchHandler.dispatchKeyEvent(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // With a width of 100, a press at x = -6 or x = 106 closes the panel, while x = -5 or
            // x = 105 does not.
            int slop = 5;
            // A press that starts outside the bounds closes the panel.
            if (x < -slop || y < -slop || x >
                    getWidth() + slop || y > getHeight() + slop) {
                touchHandler.closePanel(
                        touchHandler.getPanelState(0), true);
                // Returning true on the down event intercepts the gesture, so no child receives
                // this press.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
