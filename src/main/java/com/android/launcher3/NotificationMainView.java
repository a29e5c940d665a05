/*
 * Shows one notification's title above its text in a vertical layout. It refills both text views
 * whenever new info is applied and keeps that info for later reads.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

// Shows one notification's title and text
public final class NotificationMainView extends LinearLayout {
    public final TextView title;
    public final TextView text;
    public NotificationInfo info;

    public NotificationMainView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        text = new TextView(context);
        addView(title);
        addView(text);
    }

    /**
     * The info and its details must be non-null, because both are read before anything is set on
     * the views.
     */
    public void applyNotificationInfo(NotificationInfo info, boolean animate) {
        this.info = info;
        title.setText(info.details.title);
        text.setText(info.details.text);
    }
}
