// Stands in for Material's CalendarConstraints: the first and last month a date picker shows.
package com.google.android.material.datepicker;

import com.android.launcher3.MonthSelectionEvent;

public final class CalendarConstraints {
    public final MonthSelectionEvent Nw9T3lNPikakMH7GaE;
    public final MonthSelectionEvent end;

    public CalendarConstraints(MonthSelectionEvent start, MonthSelectionEvent end) {
        this.Nw9T3lNPikakMH7GaE = start;
        this.end = end;
    }
}
