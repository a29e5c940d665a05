package com.android.launcher3;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.launcher3.notification.NotificationFooterLayout;

// A popup's notifications: the first in full, the next ones in the footer
public final class NotificationGroupView extends LinearLayout {
    public final NotificationMainView mainView;
    public final NotificationFooterLayout footer;

    public NotificationGroupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mainView = new NotificationMainView(context);
        footer = new NotificationFooterLayout(context);
        // Added in this order so the full notification sits above the footer in the vertical
        // layout.
        addView(mainView);
        addView(footer);
    }
}
