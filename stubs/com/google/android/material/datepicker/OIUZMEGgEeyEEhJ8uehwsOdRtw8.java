// Stands in for Material's months pager adapter: one item per month from the first to the last.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public final class OIUZMEGgEeyEEhJ8uehwsOdRtw8 extends RecyclerView.Adapter {
    public final CalendarConstraints KTrGqfAMfL5ycilqAdr9A;

    public OIUZMEGgEeyEEhJ8uehwsOdRtw8(CalendarConstraints constraints) {
        this.KTrGqfAMfL5ycilqAdr9A = constraints;
    }

    @Override
    public int EQn68uEay3Dhy() {
        Calendar start = KTrGqfAMfL5ycilqAdr9A.Nw9T3lNPikakMH7GaE.Nw9T3lNPikakMH7GaE;
        Calendar end = KTrGqfAMfL5ycilqAdr9A.end.Nw9T3lNPikakMH7GaE;
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
    }
}
