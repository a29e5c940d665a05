/*
 * Drains two stacks of launcher activities one entry per handler message, reporting each to the
 * PackageListener with its package info. The secondary stack is emptied first while its package
 * names are collected; when it empties, a ScanResult for those packages is queued for the user
 * with this serial. The primary stack follows, skipping activities whose package has no info, and
 * the task stops posting itself once both stacks are empty.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.os.UserHandle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

public final class PackageScanTask implements Runnable {
    public final HashSet seenPackages;
    public final PackageListener listener;
    public final long userSerial;
    public final HashMap packageInfos;
    public final Stack primaryStack;
    public final Stack secondaryStack;

    // Posts this task again so the stacks are drained one entry per message
    public final void scheduleNext() {
        this.listener.handler.postAtTime(this, PackageListener.scanToken, SystemClock.uptimeMillis() + 1L);
    }

    public PackageScanTask(PackageListener listener, long userSerial, HashMap packageInfos, Stack primaryStack,
            Stack secondaryStack) {
        this.listener = listener;
        this.seenPackages = new HashSet();
        this.userSerial = userSerial;
        this.packageInfos = packageInfos;
        this.primaryStack = primaryStack;
        this.secondaryStack = secondaryStack;
    }

    @Override
    public final void run() {
        if (!this.secondaryStack.isEmpty()) {
            LauncherActivityInfo activityInfo = (LauncherActivityInfo) this.secondaryStack.pop();
            String packageName = activityInfo.getComponentName().getPackageName();
            // The package info may be null here and is passed through unchecked, unlike in the
            // primary branch.
            PackageInfo packageInfo = (PackageInfo) this.packageInfos.get(packageName);
            this.listener.onActivityInfo(activityInfo, packageInfo, this.userSerial, true);
            this.seenPackages.add(packageName);
            // This holds exactly once, after the last secondary entry, so the collected set is
            // queued a single time.
            if (this.secondaryStack.isEmpty() && !this.seenPackages.isEmpty()) {
                ScanQueue scanQueue = UserCache.getInstance(this.listener.context).scanQueue;
                UserHandle user = this.listener.userManager.getUserForSerialNumber(this.userSerial);
                scanQueue.enqueue(new ScanResult(1, user, this.seenPackages, 0));
            }

            // Posting again even when the secondary stack has just emptied lets the primary stack
            // start on the next message.
            this.scheduleNext();
        } else if (!this.primaryStack.isEmpty()) {
            LauncherActivityInfo activityInfo = (LauncherActivityInfo) this.primaryStack.pop();
            PackageInfo packageInfo = (PackageInfo) this.packageInfos.get(activityInfo.getComponentName().getPackageName());
            if (packageInfo != null) {
                this.listener.onActivityInfo(activityInfo, packageInfo, this.userSerial, false);
            }

            // Not posting again here ends the scan; with both stacks empty, run does nothing.
            if (!this.primaryStack.isEmpty()) {
                this.scheduleNext();
                return;
            }
        }

    }
}
