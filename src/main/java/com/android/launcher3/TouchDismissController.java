/*
 * Panels are made on first lookup by feature id and kept in a SparseArray. Closing one clears its
 * open flag and, if it was open, reports the close to the window callback.
 */
package com.android.launcher3;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Window;

// Keeps the window's panels; the dismiss frame gives it key events and outside presses first
public final class TouchDismissController implements KeyEventDispatcher {
    public final SparseArray<Panel> panels = new SparseArray<>();
    public Window.Callback windowCallback;

    public static final class Panel {
        public final int featureId;
        public boolean isOpen;

        public Panel(int featureId) {
            this.featureId = featureId;
        }
    }

    /**
     * Never returns null: an unknown id gets a new closed panel stored under it, so later lookups
     * return that same object.
     */
    public Panel getPanelState(int featureId) {
        Panel panel = panels.get(featureId);
        if (panel == null) {
            panel = new Panel(featureId);
            panels.put(featureId, panel);
        }
        return panel;
    }

    public void closePanel(Panel panel, boolean doCallback) {
        boolean wasOpen = panel.isOpen;
        panel.isOpen = false;
        // Closing a panel that was already closed, or with doCallback false or no callback set,
        // changes only the flag.
        if (wasOpen && doCallback && windowCallback != null) {
            windowCallback.onPanelClosed(panel.featureId, null);
        }
    }

    // Back released while panels are open closes them and consumes the key
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-down and every other key are left unconsumed, so only the release of Back acts.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        boolean closed = false;
        for (int i = 0; i < panels.size(); i++) {
            if (panels.valueAt(i).isOpen) {
                closePanel(panels.valueAt(i), true);
                closed = true;
            }
        }
        // False when no panel was open, so the event stays unconsumed.
        return closed;
    }
}
