/*
 * Lays out a row of icons followed by an ellipsis that starts hidden. Because the ellipsis is
 * added second, it always sits after the icons. addNotificationInfo appends an icon built from the
 * info's details and tags it with the info itself.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.NotificationInfo;

import java.util.ArrayList;

// The popup's footer: icons of the next notifications, then an ellipsis when more did not fit
public final class NotificationFooterLayout extends LinearLayout {
    public final ArrayList notifications = new ArrayList();
    public final ArrayList overflowNotifications = new ArrayList();
    public final LinearLayout iconRow;
    public final TextView overflowEllipsis;

    public NotificationFooterLayout(Context context) {
        super(context);
        iconRow = new LinearLayout(context);
        addView(iconRow);
        overflowEllipsis = new TextView(context);
        overflowEllipsis.setText("\u2026");
        // GONE takes no layout space until the ellipsis is made visible.
        overflowEllipsis.setVisibility(GONE);
        addView(overflowEllipsis);
    }

    public void addNotificationInfo(NotificationInfo info) {
        ImageView icon = new ImageView(getContext());
        icon.setImageIcon(info.details.icon);
        // The tag lets code holding only the icon view get back to its notification info.
        icon.setTag(info);
        iconRow.addView(icon);
    }
}
