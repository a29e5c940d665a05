/*
 * Notified with the MenuModel whose mode has changed.
 */
package com.android.launcher3;

public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
