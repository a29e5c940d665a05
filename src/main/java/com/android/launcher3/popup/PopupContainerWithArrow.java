/*
 * A FrameLayout whose only child, made in the constructor, is a notification group view kept in a
 * final field so it can be reached later.
 */
package com.android.launcher3.popup;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.NotificationGroupView;

// The popup an app icon opens, holding its notifications
public final class PopupContainerWithArrow extends FrameLayout {
    public final NotificationGroupView notificationGroupView;

    public PopupContainerWithArrow(Context context) {
        super(context);
        notificationGroupView = new NotificationGroupView(context);
        addView(notificationGroupView);
    }
}
