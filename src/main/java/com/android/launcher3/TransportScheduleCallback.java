package com.android.launcher3;

public interface TransportScheduleCallback {
    // error is null once the event is scheduled
    void onSchedule(Exception error);
}
