package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

// The launcher's notification listener; instance is set while the system has it connected
public final class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;

    @Override
    public void onListenerConnected() {
        // Set on connect and cleared on disconnect, so a null instance means there is no
        // connection now.
        instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
    }

    public boolean isClearable(StatusBarNotification sbn) {
        // Read from the notification itself, so it needs no connection.
        return sbn.isClearable();
    }
}
