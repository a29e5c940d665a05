/*
 * doInBackground asks AppWidgetManager, using the application instance as context, to bind the
 * info's widget id to its provider. onPostExecute runs back on the main thread and resets the
 * info's restore status to 0 only if the bind succeeded. A refused bind leaves the status as it
 * was.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.os.AsyncTask;

import projekt.launcher.App;

// Binds a restored widget's id to its provider off the main thread
public final class WidgetBinder extends AsyncTask<Void, Void, Boolean> {
    public final WidgetHost host;
    public final LauncherAppWidgetInfo info;

    public WidgetBinder(WidgetHost host, LauncherAppWidgetInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return AppWidgetManager.getInstance(App.instance).bindAppWidgetIdIfAllowed(info.appWidgetId, info.providerName);
    }

    @Override
    protected void onPostExecute(Boolean bound) {
        // The background result is a boxed primitive boolean, so unboxing it here cannot meet
        // null.
        if (bound) {
            info.restoreStatus = 0;
        }
    }
}
