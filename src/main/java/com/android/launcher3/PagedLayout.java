/*
 * Describes a paged grid that callers can query for its contents and size, and can refresh.
 */
package com.android.launcher3;

import java.util.Map;

public interface PagedLayout {
    Map getItemMap();

    ValueFunction getLayoutInfo();

    int getColumnCount();

    int getRowCount();

    void refresh();
}
