/*
 * Passes its context and host id to the platform AppWidgetHost and adds nothing else.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHost;
import android.content.Context;

// The launcher's app widget host
public final class WidgetHost extends AppWidgetHost {
    public WidgetHost(Context context, int hostId) {
        super(context, hostId);
    }
}
