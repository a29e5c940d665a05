/*
 * Identifies a notification by the key the system assigned it, copied from the status-bar
 * notification as it is.
 */
package com.android.launcher3;

import android.service.notification.StatusBarNotification;

public final class NotificationKey {
    public final String key;

    public NotificationKey(String key) {
        this.key = key;
    }

    public static NotificationKey from(StatusBarNotification sbn) {
        return new NotificationKey(sbn.getKey());
    }
}
