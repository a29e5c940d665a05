/*
 * Receives a MenuModel's item selections, answering with a boolean, and its mode changes.
 */
package com.android.launcher3;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
