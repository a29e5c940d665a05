/*
 * Snapshots one StatusBarNotification into its key, its details and whether it can be cleared, all
 * read once at construction into final fields; clearability is asked of the listener passed in.
 */
package com.android.launcher3;

import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;

public final class NotificationInfo {
    public final NotificationKey key;
    public final NotificationDetails details;
    public final boolean clearable;

    public NotificationInfo(NotificationListener notificationListener, StatusBarNotification sbn) {
        this.key = NotificationKey.from(sbn);
        this.details = NotificationDetails.from(sbn);
        NotificationListener unused = NotificationListener.instance;
        this.clearable = notificationListener.isClearable(sbn);
    }
}
