/*
 * Gathers static wrappers that each hand their arguments to one platform or JDK method and return
 * its result, so calling code can reach launcher, job, notification, text-layout, reflection and
 * file-path APIs through a single class. The class is abstract and keeps no state, so there is
 * nothing to instantiate and no call order to respect. Each wrapper behaves as the method it
 * forwards to, including its exceptions and its null handling.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.StaticLayout;
import android.view.ViewParent;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

public abstract class ApiCompat {
    public static void accept(LauncherApps.PinItemRequest request) {
        request.accept();
    }

    public static void checkAdaptiveIcon(Drawable icon) {
        boolean isAdaptive = icon instanceof AdaptiveIconDrawable;
    }

    public static int[] getAppWidgetIds(WidgetHost appWidgetHost) {
        return appWidgetHost.getAppWidgetIds();
    }

    public static void setRequiresBatteryNotLow(
            JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setRequiresStorageNotLow(
            JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void destroyForcibly(Process process) {
        process.destroyForcibly();
    }

    /**
     * Returns the raw Creator of PinItemRequest, which lets callers rebuild a request from a
     * Parcel filled by writeToParcel below.
     */
    public static Parcelable.Creator getCreator() {
        return LauncherApps.PinItemRequest.CREATOR;
    }

    public static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    /**
     * Passes false whatever the view's state, so this call can only turn the default focus
     * highlight off.
     */
    public static void setDefaultFocusHighlightEnabled(FocusHighlightView view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void onDescendantInvalidated(ViewParent parent, InvalidatedView child,
            InvalidatedView target) {
        parent.onDescendantInvalidated(child, target);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static String getId(NotificationChannel channel) {
        return channel.getId();
    }

    public static boolean canShowBadge(NotificationListenerService.Ranking ranking) {
        return ranking.canShowBadge();
    }

    public static NotificationChannel getChannel(NotificationListenerService.Ranking ranking) {
        return ranking.getChannel();
    }

    public static IntentSender getShortcutConfigActivityIntent(LauncherApps appLauncherApps,
            LauncherActivityInfo info) {
        return appLauncherApps.getShortcutConfigActivityIntent(info);
    }

    /**
     * Converts to epoch milliseconds; FileTime saturates to Long.MIN_VALUE or Long.MAX_VALUE
     * rather than overflowing when the time falls outside the long range.
     */
    public static long toMillis(FileTime time) {
        return time.toMillis();
    }

    public static Parameter[] getParameters(Method method) {
        return method.getParameters();
    }

    /**
     * isNamePresent is false when the class file carries no parameter names, and in that case
     * getName below returns synthetic names such as arg0 and arg1.
     */
    public static boolean isNamePresent(Parameter parameter) {
        return parameter.isNamePresent();
    }

    public static String getName(Parameter parameter) {
        return parameter.getName();
    }

    public static int toArgb(Color color) {
        return color.toArgb();
    }

    /**
     * The flags go straight to Context.registerReceiver; the returned Intent is the current sticky
     * broadcast matching the filter, or null when there is none.
     */
    public static Intent registerReceiver(Context context, PackageReceiver receiver,
            IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    public static Bundle getExtras(LauncherApps.PinItemRequest request) {
        return request.getExtras();
    }

    public static AppWidgetProviderInfo getAppWidgetProviderInfo(LauncherApps.PinItemRequest request,
            Context context) {
        return request.getAppWidgetProviderInfo(context);
    }

    public static void writeToParcel(LauncherApps.PinItemRequest request, Parcel dest, int flags) {
        request.writeToParcel(dest, flags);
    }

    public static boolean isInstantApp(PackageManager packageManager, String packageName) {
        return packageManager.isInstantApp(packageName);
    }

    public static String getShortcutId(Notification notification) {
        return notification.getShortcutId();
    }

    /**
     * Only broadcasters holding BROADCAST_PACKAGE_REMOVED reach the receiver, the null scheduler
     * makes onReceive run on the main thread, and RECEIVER_NOT_EXPORTED keeps other apps from
     * sending to it directly.
     */
    public static void registerPackageRemovedReceiver(Context context,
            PackageReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter,
                "android.permission.BROADCAST_PACKAGE_REMOVED", null, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Joins first and the segments in more with the default file system's separator, e.g. ("a",
     * {"b", "c"}) gives a/b/c on Unix-like systems; an empty more array yields just first.
     */
    public static Path getPath(String first, String[] more) {
        return Paths.get(first, more);
    }
}
