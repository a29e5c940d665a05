package com.android.launcher3;

import android.view.Window;
import android.widget.Toolbar;

// A toolbar whose navigation button selects the home item through the window callback
public final class ToolbarHolder {
    public final Toolbar toolbar;
    public final CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarHolder(Toolbar toolbar, CharSequence title) {
        this.toolbar = toolbar;
        this.title = title;
        // Registered in the constructor; windowCallback must be set before a navigation click can
        // select home.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }
}
