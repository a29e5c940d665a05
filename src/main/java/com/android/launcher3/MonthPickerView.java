package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

// The date picker's month pager and the month it shows
public final class MonthPickerView {
    public final RecyclerView recyclerView;
    public MonthSelectionEvent currentMonth;

    public MonthPickerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Only records the month; nothing here moves the pager or checks the value.
     */
    public void setCurrentMonth(MonthSelectionEvent month) {
        this.currentMonth = month;
    }
}
