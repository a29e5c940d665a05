package com.android.launcher3;

import java.util.Calendar;

// A month of the date picker
public final class MonthSelectionEvent {
    // First day of the month, UTC; the date picker's adapter reads it under this name
    public final Calendar firstOfMonth;

    public MonthSelectionEvent(Calendar calendar) {
        Calendar first = CalendarUtils.copyCalendar(calendar);
        // Only the day is set; hour and smaller fields stay as they were.
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.firstOfMonth = first;
    }
}
