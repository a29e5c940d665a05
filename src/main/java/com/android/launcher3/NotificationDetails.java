/*
 * Captures the title, text and small icon that a popup shows for one notification.
 */
package com.android.launcher3;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;

// What a popup shows of a notification
public final class NotificationDetails {
    public final CharSequence title;
    public final CharSequence text;
    public final Icon icon;

    public NotificationDetails(CharSequence title, CharSequence text, Icon icon) {
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    /**
     * Either text is null when the notification's extras lack that key, and the icon is null when
     * the notification sets no small icon.
     */
    public static NotificationDetails from(StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        return new NotificationDetails(n.extras.getCharSequence(Notification.EXTRA_TITLE),
                n.extras.getCharSequence(Notification.EXTRA_TEXT), n.getSmallIcon());
    }
}
