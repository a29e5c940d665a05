package com.android.launcher3;

import android.content.BroadcastReceiver;

// Receiver of package broadcasts; subclasses say what a change does
public abstract class PackageReceiver extends BroadcastReceiver {
}
