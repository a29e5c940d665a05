// Stands in for Material's months pager adapter: one item per month from the first to the last.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public final class MonthsPagerAdapter extends RecyclerView.Adapter {
    public final CalendarConstraints calendarConstraints;

    public MonthsPagerAdapter(CalendarConstraints constraints) {
        this.calendarConstraints = constraints;
    }

    @Override
    public int getItemCount() {
        Calendar start = calendarConstraints.start.firstOfMonth;
        Calendar end = calendarConstraints.end.firstOfMonth;
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
    }
}
