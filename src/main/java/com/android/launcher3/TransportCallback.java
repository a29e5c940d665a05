package com.android.launcher3;

import android.util.Log;

// Kind 26: logs an event the transport could not schedule
public final class TransportCallback implements TransportScheduleCallback {
    public final int kind;

    public TransportCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        // A null error means the event was scheduled, so only failures are logged.
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Sessions event to Firelog.", error);
        }
    }
}
