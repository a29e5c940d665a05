package com.android.launcher3;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    // A new UTC calendar at the start of the same day
    public static Calendar copyCalendar(Calendar calendar) {
        Calendar copy = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        copy.clear();
        copy.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        return copy;
    }
}
