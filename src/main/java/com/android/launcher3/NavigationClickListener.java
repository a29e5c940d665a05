/*
 * One click listener whose mode picks one of three actions. Mode 0 shows the month before the
 * first visible one in a month picker, and mode 1 shows the month after it. Any other mode, which
 * the toolbar constructor sets as 2, sends a prebuilt menu item to the toolbar's window callback.
 * The fields target and source are untyped and are cast in onClick according to mode, so each
 * constructor must leave a mode that matches what it stored.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * For modes 0 and 1, target holds a MonthPickerView and source a MonthsPagerAdapter. Otherwise
     * they hold a ToolbarHolder and a MenuPopupState.
     */
    public final Object target;
    public final Object source;
    public final int mode;

    /**
     * The direction becomes mode unchecked; only 0 or 1 matches the casts in onClick, since any
     * other value reaches the branch that casts target to ToolbarHolder.
     */
    public NavigationClickListener(MonthPickerView target,
                            com.google.android.material.datepicker.MonthsPagerAdapter adapter, int direction) {
        this.mode = direction;
        this.target = target;
        this.source = adapter;
    }

    /**
     * The menu item is built once here with Ctrl as both shortcut modifiers, no icon tint and the
     * ENABLED flag. It keeps the context and title read at construction, so a title assigned later
     * is not seen.
     */
    public NavigationClickListener(ToolbarHolder outer){
        this.mode = 2;
        this.target = outer;
        Context context = outer.toolbar.getContext();
        CharSequence title = outer.title;
        MenuPopupState homeItem = new MenuPopupState();
        homeItem.shortcutNumericModifiers = KeyEvent.META_CTRL_ON;
        homeItem.shortcutAlphabeticModifiers = KeyEvent.META_CTRL_ON;
        homeItem.iconTintList = null;
        homeItem.iconTintMode = null;
        homeItem.hasIconTint = false;
        homeItem.hasIconTintMode = false;
        homeItem.flags = MenuPopupState.ENABLED;
        homeItem.context = context;
        homeItem.title = title;
        this.source = homeItem;
    }

    @Override
    public void onClick(View view) {
        // The mode chosen at construction decides both the casts and the action.
        switch (mode) {
            case 0: {
                MonthPickerView wrapper = (MonthPickerView) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        wrapper.recyclerView.getLayoutManager();
                // This targets the position before the one returned by
                // findFirstVisibleItemPosition(). A result of 0 gives -1, so nothing moves past
                // the first month.
                int monthOffset = layoutManager.findFirstVisibleItemPosition() - 1;
                if (monthOffset >= 0) {
                    Calendar calendar = CalendarUtils.copyCalendar(
                            ((com.google.android.material.datepicker.MonthsPagerAdapter) source).calendarConstraints.start
                                    .firstOfMonth);
                    // monthOffset is an offset in months from the calendar read from source. A
                    // monthOffset of 3 selects the month three after it.
                    calendar.add(Calendar.MONTH, monthOffset);
                    wrapper.setCurrentMonth(new MonthSelectionEvent(calendar));
                }
                break;
            }
            case 1: {
                MonthPickerView wrapper = (MonthPickerView) target;
                // The view is found by scanning layout children from index 0 up to
                // getChildCount(), then turned into a position by getPosition.
                View monthView =
                        ((LinearLayoutManager) wrapper.recyclerView.getLayoutManager())
                                .findOneVisibleChild(0,
                                        ((LinearLayoutManager)
                                                wrapper.recyclerView.getLayoutManager())
                                                .getChildCount(),
                                        false);
                // A null view gives -1, which makes monthOffset 0, the first month.
                int firstVisibleMonth =
                        monthView == null
                                ? -1 : androidx.recyclerview.widget.RecyclerView.LayoutManager
                                .getPosition(monthView);
                int monthOffset = firstVisibleMonth + 1;
                // This upper bound stops at the last month. With 12 items, a first visible
                // position of 10 gives 11, which is accepted; 11 gives 12, which is rejected.
                if (monthOffset < wrapper.recyclerView.getAdapter().getItemCount()) {
                    Calendar calendar =
                            CalendarUtils
                                .copyCalendar(
                                    ((com.google.android.material.datepicker.MonthsPagerAdapter) source).calendarConstraints.start
                                            .firstOfMonth);
                    calendar.add(Calendar.MONTH, monthOffset);
                    wrapper.setCurrentMonth(new MonthSelectionEvent(calendar));
                }
                break;
            }
            default: {
                ToolbarHolder holder = (ToolbarHolder) target;
                MenuPopupState homeItem = (MenuPopupState) source;
                Window.Callback callback = holder.windowCallback;
                // The click does nothing unless a callback exists and menuPrepared is set. The
                // item is reported under the options-panel feature id.
                if (callback != null && holder.menuPrepared) {
                    callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, homeItem);
                }
            }
        }
    }
}
