package com.android.launcher3;

import android.content.Intent;

public final class ShortcutInfo {
    // The flattened component name the launch intent is rebuilt from
    public String componentName;
    /**
     * Null until set; the constructor does not build it.
     */
    public Intent intent;

    public ShortcutInfo(String componentName) {
        this.componentName = componentName;
    }
}
