// Stands in for Material's CalendarConstraints: the first and last month a date picker shows.
package com.google.android.material.datepicker;

import com.android.launcher3.MonthSelectionEvent;

public final class CalendarConstraints {
    public final MonthSelectionEvent start;
    public final MonthSelectionEvent end;

    public CalendarConstraints(MonthSelectionEvent start, MonthSelectionEvent end) {
        this.start = start;
        this.end = end;
    }
}
