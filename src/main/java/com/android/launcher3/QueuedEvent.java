package com.android.launcher3;

import android.os.Bundle;

// An event waiting to be sent
public final class QueuedEvent {
    public final String name;
    public final Bundle params;

    public QueuedEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
